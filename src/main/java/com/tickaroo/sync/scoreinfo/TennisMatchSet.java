/*
 * Plain write model without fields; it reports ITennisMatchSet as its interface class and
 * Tik::Model::ScoreInfo::TennisMatchSet as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model TennisMatchSet. */
public class TennisMatchSet extends WriteModel implements ITennisMatchSet {

    public TennisMatchSet() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITennisMatchSet.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::TennisMatchSet";
    }
}
