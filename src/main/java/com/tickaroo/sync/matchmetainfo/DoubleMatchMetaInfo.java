/*
 * Double variant of the match meta info model; it adds nothing to the base and reports
 * IDoubleMatchMetaInfo from tikNativeInterface.
 */
package com.tickaroo.sync.matchmetainfo;

/** Sync model DoubleMatchMetaInfo. */
public class DoubleMatchMetaInfo extends BasicMatchMetaInfo implements IDoubleMatchMetaInfo {

    public DoubleMatchMetaInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IDoubleMatchMetaInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::MatchMetaInfo::DoubleMatchMetaInfo";
    }
}
