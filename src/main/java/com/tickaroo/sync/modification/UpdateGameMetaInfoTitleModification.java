/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameMetaInfoTitleModification. */
public class UpdateGameMetaInfoTitleModification extends BasicModification implements IUpdateGameMetaInfoTitleModification {

    public UpdateGameMetaInfoTitleModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameMetaInfoTitleModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameMetaInfoTitleModification";
    }
}
