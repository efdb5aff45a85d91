/*
 * TikCommonFragment implements this interface: it checks ref types against the UI config, opens
 * refs through RefHandler and passes interactions to its presenter.
 */
package com.tickaroo.common.config.callback;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.common.model.IUIEventWrapper;

/**
 * Receives what a row asks for: open a ref, or report a user interaction.
 */
public interface ITikIntentStarter {

    boolean isValidReftype(Class<? extends IAbstractRef> ref);

    void startIntent(IAbstractRef ref, String title);

    void didInteract(IUIEventWrapper event, IApiObject apiObject);
}
