/*
 * One callback through which views report an interaction kind together with the element it
 * concerns.
 */
package com.tickaroo.common.model;

import com.tickaroo.apimodel.IApiObject;

/**
 * A presenter that takes user interactions with elements.
 */
public interface IPresenterInteractor {

    void didInteract(IUIEventWrapper uiEventWrapper, IApiObject apiObject);
}
