/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameMetaInfoLocationModification. */
public class UpdateGameMetaInfoLocationModification extends BasicModification implements IUpdateGameMetaInfoLocationModification {

    public UpdateGameMetaInfoLocationModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameMetaInfoLocationModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameMetaInfoLocationModification";
    }
}
