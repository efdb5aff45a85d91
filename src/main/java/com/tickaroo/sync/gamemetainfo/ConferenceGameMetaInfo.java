/*
 * A game meta info model that adds no fields to BasicGameMetaInfo; its override makes the
 * interface lookup return IConferenceGameMetaInfo, not the inherited interface.
 */
package com.tickaroo.sync.gamemetainfo;

/** Sync model ConferenceGameMetaInfo. */
public class ConferenceGameMetaInfo extends BasicGameMetaInfo implements IConferenceGameMetaInfo {

    public ConferenceGameMetaInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IConferenceGameMetaInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameMetaInfo::ConferenceGameMetaInfo";
    }
}
