/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameOptionsModification. */
public class UpdateGameOptionsModification extends BasicModification implements IUpdateGameOptionsModification {

    public UpdateGameOptionsModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameOptionsModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameOptionsModification";
    }
}
