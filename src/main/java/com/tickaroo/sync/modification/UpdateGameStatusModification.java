/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameStatusModification. */
public class UpdateGameStatusModification extends BasicModification implements IUpdateGameStatusModification {

    public UpdateGameStatusModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameStatusModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameStatusModification";
    }
}
