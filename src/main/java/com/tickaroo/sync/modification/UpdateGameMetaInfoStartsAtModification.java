/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameMetaInfoStartsAtModification. */
public class UpdateGameMetaInfoStartsAtModification extends BasicModification implements IUpdateGameMetaInfoStartsAtModification {

    public UpdateGameMetaInfoStartsAtModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameMetaInfoStartsAtModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameMetaInfoStartsAtModification";
    }
}
