/*
 * Tennis variant of the match options model that adds nothing to the base and reports
 * ITennisMatchOptions from tikNativeInterface.
 */
package com.tickaroo.sync.matchoptions;

/** Sync model TennisMatchOptions. */
public class TennisMatchOptions extends BasicMatchOptions implements ITennisMatchOptions {

    public TennisMatchOptions() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITennisMatchOptions.class;
    }

    private String tikCPPType() {
        return "Tik::Model::MatchOptions::TennisMatchOptions";
    }
}
