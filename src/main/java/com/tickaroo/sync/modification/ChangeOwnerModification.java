/*
 * Modification model with no fields of its own, which overrides tikNativeInterface so that it
 * reports IChangeOwnerModification rather than the inherited IBasicModification.
 */
package com.tickaroo.sync.modification;

/** Sync model ChangeOwnerModification. */
public class ChangeOwnerModification extends BasicModification implements IChangeOwnerModification {

    public ChangeOwnerModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IChangeOwnerModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::ChangeOwnerModification";
    }
}
