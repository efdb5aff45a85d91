/*
 * A writable sync model with no fields of its own; it reports IWebEmbedRequest as its interface
 * and a fixed native type name.
 */
package com.tickaroo.sync;

/** Sync model WebEmbedRequest. */
public class WebEmbedRequest extends WriteModel implements IWebEmbedRequest {

    public WebEmbedRequest() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IWebEmbedRequest.class;
    }

    private String tikCPPType() {
        return "Tik::Model::WebEmbedRequest";
    }
}
