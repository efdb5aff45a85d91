/*
 * Defines a model without fields of its own; it serializes as just "_type"
 * Tik::Model::MediaUploadState plus any unknown keys read earlier.
 */
package com.tickaroo.sync;

/** Sync model MediaUploadState. */
public class MediaUploadState extends WriteModel implements IMediaUploadState {

    public MediaUploadState() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IMediaUploadState.class;
    }

    private String tikCPPType() {
        return "Tik::Model::MediaUploadState";
    }
}
