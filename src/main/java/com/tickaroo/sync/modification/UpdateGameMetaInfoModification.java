/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameMetaInfoModification. */
public class UpdateGameMetaInfoModification extends BasicModification implements IUpdateGameMetaInfoModification {

    public UpdateGameMetaInfoModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameMetaInfoModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameMetaInfoModification";
    }
}
