/*
 * Single variant of the match meta info model; it adds nothing to the base and reports
 * ISingleMatchMetaInfo from tikNativeInterface.
 */
package com.tickaroo.sync.matchmetainfo;

/** Sync model SingleMatchMetaInfo. */
public class SingleMatchMetaInfo extends BasicMatchMetaInfo implements ISingleMatchMetaInfo {

    public SingleMatchMetaInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ISingleMatchMetaInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::MatchMetaInfo::SingleMatchMetaInfo";
    }
}
