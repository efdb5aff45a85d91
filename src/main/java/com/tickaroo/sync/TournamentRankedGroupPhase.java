/*
 * A tournament phase model with no fields of its own; overriding tikNativeInterface makes the
 * lookup return ITournamentRankedGroupPhase rather than the inherited interface.
 */
package com.tickaroo.sync;

/** Sync model TournamentRankedGroupPhase. */
public class TournamentRankedGroupPhase extends AbstractTournamentPhase implements ITournamentRankedGroupPhase {

    public TournamentRankedGroupPhase() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournamentRankedGroupPhase.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TournamentRankedGroupPhase";
    }
}
