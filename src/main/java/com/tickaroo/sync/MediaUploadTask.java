/*
 * Defines a field-less model; reading JSON whose "_type" is Tik::Model::MediaUploadTask produces
 * this class through SyncJson.classForTypeName.
 */
package com.tickaroo.sync;

/** Sync model MediaUploadTask. */
public class MediaUploadTask extends WriteModel implements IMediaUploadTask {

    public MediaUploadTask() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IMediaUploadTask.class;
    }

    private String tikCPPType() {
        return "Tik::Model::MediaUploadTask";
    }
}
