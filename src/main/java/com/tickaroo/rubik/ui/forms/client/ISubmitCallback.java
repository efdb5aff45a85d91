/*
 * Three submit outcomes: success with a message and a changed ref, a validation failure, or
 * another error with a message.
 */
package com.tickaroo.rubik.ui.forms.client;

import com.tickaroo.apimodel.IAbstractRef;

/** Outcome of submitting a form. */
public interface ISubmitCallback {
    void submitSucceeded(String apiMessage, IAbstractRef changedRef);

    void submitFailedWithValidationError();

    void submitFailedWithError(String message);
}
