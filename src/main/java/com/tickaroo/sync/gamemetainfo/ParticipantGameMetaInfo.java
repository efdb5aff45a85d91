/*
 * Participant variant of the game meta info model, with no fields of its own; it only overrides
 * tikNativeInterface so it reports IParticipantGameMetaInfo.
 */
package com.tickaroo.sync.gamemetainfo;

/** Sync model ParticipantGameMetaInfo. */
public class ParticipantGameMetaInfo extends BasicGameMetaInfo implements IParticipantGameMetaInfo {

    public ParticipantGameMetaInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IParticipantGameMetaInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameMetaInfo::ParticipantGameMetaInfo";
    }
}
