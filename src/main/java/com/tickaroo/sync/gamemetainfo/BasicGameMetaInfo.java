/*
 * The base model of the game meta info types, with no fields of its own; its native type name
 * carries the GameMetaInfo level.
 */
package com.tickaroo.sync.gamemetainfo;

import com.tickaroo.sync.WriteModel;

/** Sync model BasicGameMetaInfo. */
public class BasicGameMetaInfo extends WriteModel implements IBasicGameMetaInfo {

    public BasicGameMetaInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBasicGameMetaInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameMetaInfo::BasicGameMetaInfo";
    }
}
