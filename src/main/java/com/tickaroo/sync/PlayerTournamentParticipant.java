/*
 * Defines a participant model that adds no fields; tikTypeName finds this class's own private
 * tikCPPType before any superclass one, so "_type" names this class.
 */
package com.tickaroo.sync;

/** Sync model PlayerTournamentParticipant. */
public class PlayerTournamentParticipant extends AbstractTournamentParticipant implements IPlayerTournamentParticipant {

    public PlayerTournamentParticipant() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IPlayerTournamentParticipant.class;
    }

    private String tikCPPType() {
        return "Tik::Model::PlayerTournamentParticipant";
    }
}
