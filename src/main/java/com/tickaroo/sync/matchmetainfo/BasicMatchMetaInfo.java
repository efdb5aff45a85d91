/*
 * Base sync model for match meta info, with no fields, extended by SingleMatchMetaInfo and
 * DoubleMatchMetaInfo; it reports IBasicMatchMetaInfo.
 */
package com.tickaroo.sync.matchmetainfo;

import com.tickaroo.sync.WriteModel;

/** Sync model BasicMatchMetaInfo. */
public class BasicMatchMetaInfo extends WriteModel implements IBasicMatchMetaInfo {

    public BasicMatchMetaInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBasicMatchMetaInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::MatchMetaInfo::BasicMatchMetaInfo";
    }
}
