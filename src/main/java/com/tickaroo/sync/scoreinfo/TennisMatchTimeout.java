/*
 * Plain write model without fields; it reports ITennisMatchTimeout as its interface class and
 * Tik::Model::ScoreInfo::TennisMatchTimeout as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model TennisMatchTimeout. */
public class TennisMatchTimeout extends WriteModel implements ITennisMatchTimeout {

    public TennisMatchTimeout() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITennisMatchTimeout.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::TennisMatchTimeout";
    }
}
