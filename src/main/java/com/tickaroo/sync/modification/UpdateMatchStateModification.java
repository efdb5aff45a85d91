/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateMatchStateModification. */
public class UpdateMatchStateModification extends BasicModification implements IUpdateMatchStateModification {

    public UpdateMatchStateModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateMatchStateModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateMatchStateModification";
    }
}
