/*
 * Immutable text, asset id and key shown by IMediaPickerPresenter.showMediaUploadForm, whose
 * answer returns through the Handler<Boolean> passed alongside it.
 */
package com.tickaroo.rubik.ui.forms;

/** A picked photo to confirm before it is uploaded under its S3 key. */
public class MediaUploadFormDescriptor {
    private final String text;
    private final String assetId;
    private final String s3key;

    public MediaUploadFormDescriptor(String text, String assetId, String s3key) {
        this.text = text;
        this.assetId = assetId;
        this.s3key = s3key;
    }

    public String getText() {
        return text;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getS3key() {
        return s3key;
    }
}
