/*
 * Defines a field-less model; SyncJson.implementationOf maps IPlayersTeam to this class when the
 * JSON has no usable "_type".
 */
package com.tickaroo.sync;

/** Sync model PlayersTeam. */
public class PlayersTeam extends WriteModel implements IPlayersTeam {

    public PlayersTeam() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IPlayersTeam.class;
    }

    private String tikCPPType() {
        return "Tik::Model::PlayersTeam";
    }
}
