/*
 * Adds no state to BasicModification; the subclass only fixes which interface and which C++ type
 * name identify this scores replacement model.
 */
package com.tickaroo.sync.modification;

/** Sync model ReplaceGameScoreInfoIndividualMatchScoresModification. */
public class ReplaceGameScoreInfoIndividualMatchScoresModification extends BasicModification implements IReplaceGameScoreInfoIndividualMatchScoresModification {

    public ReplaceGameScoreInfoIndividualMatchScoresModification() {
        super();
    }

    /**
     * Reports IReplaceGameScoreInfoIndividualMatchScoresModification as the interface type this
     * model answers to.
     */
    @Override
    public Class tikNativeInterface() {
        return IReplaceGameScoreInfoIndividualMatchScoresModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::ReplaceGameScoreInfoIndividualMatchScoresModification";
    }
}
