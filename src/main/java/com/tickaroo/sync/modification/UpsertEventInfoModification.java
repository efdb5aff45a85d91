/*
 * Adds no fields to BasicModification; it reports IUpsertEventInfoModification as its interface
 * class and Tik::Model::Modification::UpsertEventInfoModification as its qualified type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpsertEventInfoModification. */
public class UpsertEventInfoModification extends BasicModification implements IUpsertEventInfoModification {

    public UpsertEventInfoModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpsertEventInfoModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpsertEventInfoModification";
    }
}
