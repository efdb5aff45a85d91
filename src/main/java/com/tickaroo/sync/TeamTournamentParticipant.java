/*
 * A tournament participant model with no fields of its own; it only overrides the interface lookup
 * and names its native type.
 */
package com.tickaroo.sync;

/** Sync model TeamTournamentParticipant. */
public class TeamTournamentParticipant extends AbstractTournamentParticipant implements ITeamTournamentParticipant {

    public TeamTournamentParticipant() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITeamTournamentParticipant.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TeamTournamentParticipant";
    }
}
