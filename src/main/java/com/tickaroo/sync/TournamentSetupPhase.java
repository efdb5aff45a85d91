/*
 * A tournament phase model that adds no fields; its override makes the interface lookup return
 * ITournamentSetupPhase instead of the inherited one.
 */
package com.tickaroo.sync;

/** Sync model TournamentSetupPhase. */
public class TournamentSetupPhase extends AbstractTournamentPhase implements ITournamentSetupPhase {

    public TournamentSetupPhase() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournamentSetupPhase.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TournamentSetupPhase";
    }
}
