/*
 * Sync model for officials position info that extends WriteModel directly, holds no fields and
 * reports IOfficialsPositionInfo from tikNativeInterface.
 */
package com.tickaroo.sync.lineupinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model OfficialsPositionInfo. */
public class OfficialsPositionInfo extends WriteModel implements IOfficialsPositionInfo {

    public OfficialsPositionInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IOfficialsPositionInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::LineupInfo::OfficialsPositionInfo";
    }
}
