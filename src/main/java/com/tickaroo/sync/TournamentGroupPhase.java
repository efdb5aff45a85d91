/*
 * A tournament phase model that adds no fields; its override makes the interface lookup return
 * ITournamentGroupPhase instead of the inherited one.
 */
package com.tickaroo.sync;

/** Sync model TournamentGroupPhase. */
public class TournamentGroupPhase extends AbstractTournamentPhase implements ITournamentGroupPhase {

    public TournamentGroupPhase() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournamentGroupPhase.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TournamentGroupPhase";
    }
}
