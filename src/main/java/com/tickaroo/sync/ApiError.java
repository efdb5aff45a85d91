/*
 * Write model with no fields of its own. It reports IApiError as its interface and gives a native
 * type name.
 */
package com.tickaroo.sync;

/** Sync model ApiError. */
public class ApiError extends WriteModel implements IApiError {

    public ApiError() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IApiError.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ApiError";
    }
}
