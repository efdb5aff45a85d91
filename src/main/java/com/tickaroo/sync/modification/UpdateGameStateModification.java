/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameStateModification. */
public class UpdateGameStateModification extends BasicModification implements IUpdateGameStateModification {

    public UpdateGameStateModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameStateModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameStateModification";
    }
}
