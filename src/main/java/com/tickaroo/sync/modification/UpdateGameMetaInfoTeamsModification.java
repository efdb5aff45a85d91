/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameMetaInfoTeamsModification. */
public class UpdateGameMetaInfoTeamsModification extends BasicModification implements IUpdateGameMetaInfoTeamsModification {

    public UpdateGameMetaInfoTeamsModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameMetaInfoTeamsModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameMetaInfoTeamsModification";
    }
}
