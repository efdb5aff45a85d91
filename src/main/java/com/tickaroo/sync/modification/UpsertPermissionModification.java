/*
 * Adds no fields to BasicModification; it reports IUpsertPermissionModification as its interface
 * class and Tik::Model::Modification::UpsertPermissionModification as its qualified type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpsertPermissionModification. */
public class UpsertPermissionModification extends BasicModification implements IUpsertPermissionModification {

    public UpsertPermissionModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpsertPermissionModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpsertPermissionModification";
    }
}
