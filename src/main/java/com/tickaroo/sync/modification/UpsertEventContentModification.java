/*
 * Adds no fields to BasicModification; it reports IUpsertEventContentModification as its interface
 * class and Tik::Model::Modification::UpsertEventContentModification as its qualified type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpsertEventContentModification. */
public class UpsertEventContentModification extends BasicModification implements IUpsertEventContentModification {

    public UpsertEventContentModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpsertEventContentModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpsertEventContentModification";
    }
}
