/*
 * A writable sync model for one ranked group, with no fields of its own; it reports its interface
 * and a fixed native type name.
 */
package com.tickaroo.sync;

/** Sync model TournamentRankedGroupPhaseGroup. */
public class TournamentRankedGroupPhaseGroup extends WriteModel implements ITournamentRankedGroupPhaseGroup {

    public TournamentRankedGroupPhaseGroup() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournamentRankedGroupPhaseGroup.class;
    }

    private String tikCPPType() {
        return "Tik::Model::TournamentRankedGroupPhaseGroup";
    }
}
