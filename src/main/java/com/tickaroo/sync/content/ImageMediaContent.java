/*
 * A media content model that adds no fields to AbstractMediaContent; its override makes the
 * interface lookup return IImageMediaContent.
 */
package com.tickaroo.sync.content;

/** Sync model ImageMediaContent. */
public class ImageMediaContent extends AbstractMediaContent implements IImageMediaContent {

    public ImageMediaContent() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IImageMediaContent.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::ImageMediaContent";
    }
}
