/*
 * A tournament phase model with no fields of its own; overriding tikNativeInterface makes the
 * lookup return ITournamentEliminationPhase rather than the inherited interface.
 */
package com.tickaroo.sync;

/** Sync model TournamentEliminationPhase. */
public class TournamentEliminationPhase extends AbstractTournamentPhase implements ITournamentEliminationPhase {

    public TournamentEliminationPhase() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournamentEliminationPhase.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TournamentEliminationPhase";
    }
}
