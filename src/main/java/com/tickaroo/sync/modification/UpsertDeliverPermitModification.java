/*
 * Adds no fields to BasicModification; it reports IUpsertDeliverPermitModification as its
 * interface class and Tik::Model::Modification::UpsertDeliverPermitModification as its qualified
 * type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpsertDeliverPermitModification. */
public class UpsertDeliverPermitModification extends BasicModification implements IUpsertDeliverPermitModification {

    public UpsertDeliverPermitModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpsertDeliverPermitModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpsertDeliverPermitModification";
    }
}
