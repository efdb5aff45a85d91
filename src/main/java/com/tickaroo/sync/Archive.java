/*
 * Write model that adds no fields. It reports IArchive as its native interface and carries a
 * native type name.
 */
package com.tickaroo.sync;

/** Sync model Archive. */
public class Archive extends WriteModel implements IArchive {

    public Archive() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IArchive.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Archive";
    }
}
