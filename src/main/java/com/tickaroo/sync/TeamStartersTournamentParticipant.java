/*
 * A tournament participant model that adds no fields to AbstractTournamentParticipant; its
 * override makes the interface lookup return its own, more specific interface.
 */
package com.tickaroo.sync;

/** Sync model TeamStartersTournamentParticipant. */
public class TeamStartersTournamentParticipant extends AbstractTournamentParticipant implements ITeamStartersTournamentParticipant {

    public TeamStartersTournamentParticipant() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITeamStartersTournamentParticipant.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TeamStartersTournamentParticipant";
    }
}
