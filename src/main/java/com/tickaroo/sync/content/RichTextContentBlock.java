/*
 * A content block model with no fields of its own; its override makes the interface lookup return
 * IRichTextContentBlock instead of the inherited one.
 */
package com.tickaroo.sync.content;

/** Sync model RichTextContentBlock. */
public class RichTextContentBlock extends AbstractContentBlock implements IRichTextContentBlock {

    public RichTextContentBlock() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IRichTextContentBlock.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::RichTextContentBlock";
    }
}
