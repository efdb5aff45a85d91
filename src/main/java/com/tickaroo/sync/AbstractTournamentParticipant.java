/*
 * Write model with no fields of its own. tikNativeInterface names IAbstractTournamentParticipant,
 * the type of the participants array in IAbstractTournamentPhase.
 */
package com.tickaroo.sync;

/** Sync model AbstractTournamentParticipant. */
public class AbstractTournamentParticipant extends WriteModel implements IAbstractTournamentParticipant {

    public AbstractTournamentParticipant() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IAbstractTournamentParticipant.class;
    }

    private String tikCPPType() {
        return "Tik::Model::AbstractTournamentParticipant";
    }
}
