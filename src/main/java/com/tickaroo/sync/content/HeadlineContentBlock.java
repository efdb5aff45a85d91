/*
 * A content block model with no fields of its own; its override makes the interface lookup return
 * IHeadlineContentBlock instead of the inherited one.
 */
package com.tickaroo.sync.content;

/** Sync model HeadlineContentBlock. */
public class HeadlineContentBlock extends AbstractContentBlock implements IHeadlineContentBlock {

    public HeadlineContentBlock() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IHeadlineContentBlock.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::HeadlineContentBlock";
    }
}
