/*
 * A phase transition model that adds no fields to AbstractTournamentPhaseTransition; its override
 * makes the interface lookup return ITournamentRankingTransition, not the inherited one.
 */
package com.tickaroo.sync;

/** Sync model TournamentRankingTransition. */
public class TournamentRankingTransition extends AbstractTournamentPhaseTransition implements ITournamentRankingTransition {

    public TournamentRankingTransition() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournamentRankingTransition.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TournamentRankingTransition";
    }
}
