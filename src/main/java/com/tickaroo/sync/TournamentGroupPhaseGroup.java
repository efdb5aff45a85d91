/*
 * A writable sync model for one group, with no fields of its own; it reports its interface and a
 * fixed native type name.
 */
package com.tickaroo.sync;

/** Sync model TournamentGroupPhaseGroup. */
public class TournamentGroupPhaseGroup extends WriteModel implements ITournamentGroupPhaseGroup {

    public TournamentGroupPhaseGroup() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournamentGroupPhaseGroup.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TournamentGroupPhaseGroup";
    }
}
