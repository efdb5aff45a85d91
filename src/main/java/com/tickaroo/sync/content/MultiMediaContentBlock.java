/*
 * A content block model with no fields of its own; its override makes the interface lookup return
 * IMultiMediaContentBlock instead of the inherited one.
 */
package com.tickaroo.sync.content;

/** Sync model MultiMediaContentBlock. */
public class MultiMediaContentBlock extends AbstractContentBlock implements IMultiMediaContentBlock {

    public MultiMediaContentBlock() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IMultiMediaContentBlock.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::MultiMediaContentBlock";
    }
}
