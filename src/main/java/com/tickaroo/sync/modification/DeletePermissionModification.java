/*
 * Modification model with no fields of its own, which overrides tikNativeInterface so that it
 * reports IDeletePermissionModification rather than the inherited IBasicModification.
 */
package com.tickaroo.sync.modification;

/** Sync model DeletePermissionModification. */
public class DeletePermissionModification extends BasicModification implements IDeletePermissionModification {

    public DeletePermissionModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IDeletePermissionModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::DeletePermissionModification";
    }
}
