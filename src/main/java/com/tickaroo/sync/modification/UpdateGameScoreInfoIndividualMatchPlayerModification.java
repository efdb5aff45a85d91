/*
 * Keeps no fields of its own, so every value lives in BasicModification; the class only ties
 * itself to its JavaScript-exposed interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameScoreInfoIndividualMatchPlayerModification. */
public class UpdateGameScoreInfoIndividualMatchPlayerModification extends BasicModification implements IUpdateGameScoreInfoIndividualMatchPlayerModification {

    public UpdateGameScoreInfoIndividualMatchPlayerModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameScoreInfoIndividualMatchPlayerModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameScoreInfoIndividualMatchPlayerModification";
    }
}
