/*
 * Concrete phase transition that inherits from AbstractTournamentPhaseTransition. It reports
 * IGroupPhaseTransition, a sub-interface of IAbstractTournamentPhaseTransition, as its native
 * interface.
 */
package com.tickaroo.sync;

/** Sync model GroupPhaseTransition. */
public class GroupPhaseTransition extends AbstractTournamentPhaseTransition implements IGroupPhaseTransition {

    public GroupPhaseTransition() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IGroupPhaseTransition.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GroupPhaseTransition";
    }
}
