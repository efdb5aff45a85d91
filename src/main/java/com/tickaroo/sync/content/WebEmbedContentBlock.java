/*
 * A content block model with no fields of its own; its override makes the interface lookup return
 * IWebEmbedContentBlock instead of the inherited one.
 */
package com.tickaroo.sync.content;

/** Sync model WebEmbedContentBlock. */
public class WebEmbedContentBlock extends AbstractContentBlock implements IWebEmbedContentBlock {

    public WebEmbedContentBlock() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IWebEmbedContentBlock.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::WebEmbedContentBlock";
    }
}
