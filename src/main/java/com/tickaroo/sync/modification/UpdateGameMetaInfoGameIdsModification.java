/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameMetaInfoGameIdsModification. */
public class UpdateGameMetaInfoGameIdsModification extends BasicModification implements IUpdateGameMetaInfoGameIdsModification {

    public UpdateGameMetaInfoGameIdsModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameMetaInfoGameIdsModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameMetaInfoGameIdsModification";
    }
}
