/*
 * Base sync model for lineup info, with no fields, which TeamGameLineupInfo extends; it reports
 * IBasicLineupInfo from tikNativeInterface.
 */
package com.tickaroo.sync.lineupinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model BasicLineupInfo. */
public class BasicLineupInfo extends WriteModel implements IBasicLineupInfo {

    public BasicLineupInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBasicLineupInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::LineupInfo::BasicLineupInfo";
    }
}
