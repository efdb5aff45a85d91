/*
 * Plain write model without fields; it reports ITennisMatchCodeViolation as its interface class
 * and Tik::Model::ScoreInfo::TennisMatchCodeViolation as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model TennisMatchCodeViolation. */
public class TennisMatchCodeViolation extends WriteModel implements ITennisMatchCodeViolation {

    public TennisMatchCodeViolation() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITennisMatchCodeViolation.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::TennisMatchCodeViolation";
    }
}
