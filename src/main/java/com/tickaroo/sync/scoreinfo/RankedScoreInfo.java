/*
 * Extends BasicScoreInfo without adding fields; it reports IRankedScoreInfo as its interface class
 * and Tik::Model::ScoreInfo::RankedScoreInfo as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

/** Sync model RankedScoreInfo. */
public class RankedScoreInfo extends BasicScoreInfo implements IRankedScoreInfo {

    public RankedScoreInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IRankedScoreInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::RankedScoreInfo";
    }
}
