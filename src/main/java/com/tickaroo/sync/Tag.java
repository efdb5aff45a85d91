/*
 * A writable sync model with no fields of its own; it only names its interface and native type.
 */
package com.tickaroo.sync;

/** Sync model Tag. */
public class Tag extends WriteModel implements ITag {

    public Tag() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITag.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Tag";
    }
}
