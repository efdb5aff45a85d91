/*
 * Adds no state to BasicModification; the subclass only fixes which interface and which C++ type
 * name identify this lineup replacement model.
 */
package com.tickaroo.sync.modification;

/** Sync model ReplaceGameScoreInfoIndividualMatchLineupModification. */
public class ReplaceGameScoreInfoIndividualMatchLineupModification extends BasicModification implements IReplaceGameScoreInfoIndividualMatchLineupModification {

    public ReplaceGameScoreInfoIndividualMatchLineupModification() {
        super();
    }

    /**
     * Reports IReplaceGameScoreInfoIndividualMatchLineupModification as the interface type this
     * model answers to.
     */
    @Override
    public Class tikNativeInterface() {
        return IReplaceGameScoreInfoIndividualMatchLineupModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::ReplaceGameScoreInfoIndividualMatchLineupModification";
    }
}
