/*
 * Sync model for team game position info that extends WriteModel directly, with no fields, and
 * reports IPositionInfo from tikNativeInterface.
 */
package com.tickaroo.sync.lineupinfo.teamgame;

import com.tickaroo.sync.WriteModel;

/** Sync model PositionInfo. */
public class PositionInfo extends WriteModel implements IPositionInfo {

    public PositionInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IPositionInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::LineupInfo::TeamGame::PositionInfo";
    }
}
