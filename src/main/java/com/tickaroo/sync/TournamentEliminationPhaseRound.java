/*
 * A writable sync model for one round, with no fields of its own; it reports its interface and a
 * fixed native type name.
 */
package com.tickaroo.sync;

/** Sync model TournamentEliminationPhaseRound. */
public class TournamentEliminationPhaseRound extends WriteModel implements ITournamentEliminationPhaseRound {

    public TournamentEliminationPhaseRound() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournamentEliminationPhaseRound.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TournamentEliminationPhaseRound";
    }
}
