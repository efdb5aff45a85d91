/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameScoreInfoModification. */
public class UpdateGameScoreInfoModification extends BasicModification implements IUpdateGameScoreInfoModification {

    public UpdateGameScoreInfoModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameScoreInfoModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameScoreInfoModification";
    }
}
