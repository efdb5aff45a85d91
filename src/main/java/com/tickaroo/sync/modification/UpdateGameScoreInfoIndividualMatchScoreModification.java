/*
 * Keeps no fields of its own, so every value lives in BasicModification; the class only ties
 * itself to its JavaScript-exposed interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameScoreInfoIndividualMatchScoreModification. */
public class UpdateGameScoreInfoIndividualMatchScoreModification extends BasicModification implements IUpdateGameScoreInfoIndividualMatchScoreModification {

    public UpdateGameScoreInfoIndividualMatchScoreModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameScoreInfoIndividualMatchScoreModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameScoreInfoIndividualMatchScoreModification";
    }
}
