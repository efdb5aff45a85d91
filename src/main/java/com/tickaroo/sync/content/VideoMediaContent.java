/*
 * A media content model that adds no fields to AbstractMediaContent; its override makes the
 * interface lookup return IVideoMediaContent.
 */
package com.tickaroo.sync.content;

/** Sync model VideoMediaContent. */
public class VideoMediaContent extends AbstractMediaContent implements IVideoMediaContent {

    public VideoMediaContent() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IVideoMediaContent.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::VideoMediaContent";
    }
}
