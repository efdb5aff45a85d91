/*
 * Plain write model without fields; it reports ITennisMatchPoint as its interface class and
 * Tik::Model::ScoreInfo::TennisMatchPoint as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model TennisMatchPoint. */
public class TennisMatchPoint extends WriteModel implements ITennisMatchPoint {

    public TennisMatchPoint() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITennisMatchPoint.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::TennisMatchPoint";
    }
}
