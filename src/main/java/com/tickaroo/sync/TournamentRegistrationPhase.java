/*
 * A tournament phase model with no fields of its own; overriding tikNativeInterface makes the
 * lookup return ITournamentRegistrationPhase rather than the inherited interface.
 */
package com.tickaroo.sync;

/** Sync model TournamentRegistrationPhase. */
public class TournamentRegistrationPhase extends AbstractTournamentPhase implements ITournamentRegistrationPhase {

    public TournamentRegistrationPhase() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournamentRegistrationPhase.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TournamentRegistrationPhase";
    }
}
