/*
 * Extends BasicScoreInfo without adding fields; it reports ISetBasedScoreInfo as its interface
 * class and Tik::Model::ScoreInfo::SetBasedScoreInfo as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

/** Sync model SetBasedScoreInfo. */
public class SetBasedScoreInfo extends BasicScoreInfo implements ISetBasedScoreInfo {

    public SetBasedScoreInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ISetBasedScoreInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::SetBasedScoreInfo";
    }
}
