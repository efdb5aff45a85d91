/*
 * Fieldless write model whose tikNativeInterface returns IApiSuccess, and whose tikCPPType gives
 * the matching native name.
 */
package com.tickaroo.sync;

/** Sync model ApiSuccess. */
public class ApiSuccess extends WriteModel implements IApiSuccess {

    public ApiSuccess() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IApiSuccess.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ApiSuccess";
    }
}
