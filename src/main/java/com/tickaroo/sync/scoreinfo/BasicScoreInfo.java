/*
 * Base of the baseball, individual matches, ranked, set-based, team game and tennis score infos;
 * it adds no fields to WriteModel and reports IBasicScoreInfo.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model BasicScoreInfo. */
public class BasicScoreInfo extends WriteModel implements IBasicScoreInfo {

    public BasicScoreInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBasicScoreInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::BasicScoreInfo";
    }
}
