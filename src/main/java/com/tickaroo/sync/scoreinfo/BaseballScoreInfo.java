/*
 * Extends BasicScoreInfo without adding fields; it reports IBaseballScoreInfo as its interface
 * class and Tik::Model::ScoreInfo::BaseballScoreInfo as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

/** Sync model BaseballScoreInfo. */
public class BaseballScoreInfo extends BasicScoreInfo implements IBaseballScoreInfo {

    public BaseballScoreInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBaseballScoreInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::BaseballScoreInfo";
    }
}
