/*
 * Extends BasicScoreInfo without adding fields; it reports ITennisMatchScoreInfo as its interface
 * class and Tik::Model::ScoreInfo::TennisMatchScoreInfo as its type name.
 */
package com.tickaroo.sync.scoreinfo;

/** Sync model TennisMatchScoreInfo. */
public class TennisMatchScoreInfo extends BasicScoreInfo implements ITennisMatchScoreInfo {

    public TennisMatchScoreInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITennisMatchScoreInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::TennisMatchScoreInfo";
    }
}
