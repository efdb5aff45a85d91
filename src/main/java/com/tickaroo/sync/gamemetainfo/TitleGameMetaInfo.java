/*
 * Title variant of the game meta info model; it adds no fields and only reports ITitleGameMetaInfo
 * from tikNativeInterface.
 */
package com.tickaroo.sync.gamemetainfo;

/** Sync model TitleGameMetaInfo. */
public class TitleGameMetaInfo extends BasicGameMetaInfo implements ITitleGameMetaInfo {

    public TitleGameMetaInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITitleGameMetaInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameMetaInfo::TitleGameMetaInfo";
    }
}
