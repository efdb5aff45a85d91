/*
 * Write model that adds no fields. It reports IChangeSet as its native interface and carries a
 * native type name.
 */
package com.tickaroo.sync;

/** Sync model ChangeSet. */
public class ChangeSet extends WriteModel implements IChangeSet {

    public ChangeSet() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IChangeSet.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ChangeSet";
    }
}
