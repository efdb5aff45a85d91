/*
 * Write model with no fields, and the parent of GroupPhaseTransition. Its interface,
 * IAbstractTournamentPhaseTransition, types the transitions array of IAbstractTournamentPhase.
 */
package com.tickaroo.sync;

/** Sync model AbstractTournamentPhaseTransition. */
public class AbstractTournamentPhaseTransition extends WriteModel implements IAbstractTournamentPhaseTransition {

    public AbstractTournamentPhaseTransition() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IAbstractTournamentPhaseTransition.class;
    }

    private String tikCPPType() {
        return "Tik::Model::AbstractTournamentPhaseTransition";
    }
}
