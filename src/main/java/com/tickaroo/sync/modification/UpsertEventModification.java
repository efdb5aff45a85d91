/*
 * Adds no fields to BasicModification; it reports IUpsertEventModification as its interface class
 * and Tik::Model::Modification::UpsertEventModification as its qualified type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpsertEventModification. */
public class UpsertEventModification extends BasicModification implements IUpsertEventModification {

    public UpsertEventModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpsertEventModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpsertEventModification";
    }
}
