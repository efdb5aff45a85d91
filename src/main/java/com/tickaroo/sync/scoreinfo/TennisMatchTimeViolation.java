/*
 * Plain write model without fields; it reports ITennisMatchTimeViolation as its interface class
 * and Tik::Model::ScoreInfo::TennisMatchTimeViolation as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model TennisMatchTimeViolation. */
public class TennisMatchTimeViolation extends WriteModel implements ITennisMatchTimeViolation {

    public TennisMatchTimeViolation() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITennisMatchTimeViolation.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::TennisMatchTimeViolation";
    }
}
