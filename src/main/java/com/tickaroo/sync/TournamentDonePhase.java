/*
 * A tournament phase model that adds no fields; its override makes the interface lookup return
 * ITournamentDonePhase instead of the inherited one.
 */
package com.tickaroo.sync;

/** Sync model TournamentDonePhase. */
public class TournamentDonePhase extends AbstractTournamentPhase implements ITournamentDonePhase {

    public TournamentDonePhase() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournamentDonePhase.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TournamentDonePhase";
    }
}
