/*
 * The base model of the content blocks below, with no fields of its own; its native type name
 * carries the Content level from its package.
 */
package com.tickaroo.sync.content;

import com.tickaroo.sync.WriteModel;

/** Sync model AbstractContentBlock. */
public class AbstractContentBlock extends WriteModel implements IAbstractContentBlock {

    public AbstractContentBlock() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IAbstractContentBlock.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::AbstractContentBlock";
    }
}
