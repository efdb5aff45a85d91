/*
 * Sync model holding a lineup position's entries as an array of concrete LineupPlayer, converting
 * the whole array to and from ILineupPlayer[] on each access.
 */
package com.tickaroo.sync.lineupinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model LineupPosition. */
public class LineupPosition extends WriteModel implements ILineupPosition {

    private LineupPlayer[] players;

    public LineupPosition() {
        super();
    }

    @Override
    public ILineupPlayer[] getPlayers() {
        // The array class argument names the element type of the result: ILineupPlayer[] when
        // reading here, and LineupPlayer[] when storing in setPlayers.
        return convertTypeToInterfaceArray(players, ILineupPlayer[].class);
    }

    @Override
    public void setPlayers(ILineupPlayer[] players) {
        this.players = convertInterfaceToTypeArray(players, LineupPlayer[].class);
    }

    @Override
    public Class tikNativeInterface() {
        return ILineupPosition.class;
    }

    private String tikCPPType() {
        return "Tik::Model::LineupInfo::LineupPosition";
    }
}
