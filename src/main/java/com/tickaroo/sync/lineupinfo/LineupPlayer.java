/*
 * Sync model wrapping one Player. setPlayer takes an IPlayer and stores it as the concrete Player
 * through the inherited conversion, and getPlayer converts it back to the interface.
 */
package com.tickaroo.sync.lineupinfo;

import com.tickaroo.sync.IPlayer;
import com.tickaroo.sync.Player;
import com.tickaroo.sync.WriteModel;

/** Sync model LineupPlayer. */
public class LineupPlayer extends WriteModel implements ILineupPlayer {

    /**
     * Holds the concrete Player type, not IPlayer.
     */
    private Player player;

    public LineupPlayer() {
        super();
    }

    @Override
    public IPlayer getPlayer() {
        return convertTypeToInterface(player);
    }

    @Override
    public void setPlayer(IPlayer player) {
        // Whatever IPlayer arrives is turned into a Player here, so the field never holds the
        // interface type.
        this.player = convertInterfaceToType(player);
    }

    @Override
    public Class tikNativeInterface() {
        return ILineupPlayer.class;
    }

    private String tikCPPType() {
        return "Tik::Model::LineupInfo::LineupPlayer";
    }
}
