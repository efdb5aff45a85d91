/*
 * Defines a phase transition model that adds no fields; a JSON object with this "_type" decodes to
 * this class wherever an IAbstractTournamentPhaseTransition is requested.
 */
package com.tickaroo.sync;

/** Sync model SimpleActivePhaseTransition. */
public class SimpleActivePhaseTransition extends AbstractTournamentPhaseTransition implements ISimpleActivePhaseTransition {

    public SimpleActivePhaseTransition() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ISimpleActivePhaseTransition.class;
    }

    private String tikCPPType() {
        return "Tik::Model::SimpleActivePhaseTransition";
    }
}
