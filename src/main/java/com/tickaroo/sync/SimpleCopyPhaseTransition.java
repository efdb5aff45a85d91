/*
 * Defines a field-less transition model; its own private tikCPPType is found before the
 * superclass's, so its "_type" names this class.
 */
package com.tickaroo.sync;

/** Sync model SimpleCopyPhaseTransition. */
public class SimpleCopyPhaseTransition extends AbstractTournamentPhaseTransition implements ISimpleCopyPhaseTransition {

    public SimpleCopyPhaseTransition() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ISimpleCopyPhaseTransition.class;
    }

    private String tikCPPType() {
        return "Tik::Model::SimpleCopyPhaseTransition";
    }
}
