/*
 * Base sync model for match options, with no fields, extended by TennisMatchOptions; it reports
 * IBasicMatchOptions from tikNativeInterface.
 */
package com.tickaroo.sync.matchoptions;

import com.tickaroo.sync.WriteModel;

/** Sync model BasicMatchOptions. */
public class BasicMatchOptions extends WriteModel implements IBasicMatchOptions {

    public BasicMatchOptions() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBasicMatchOptions.class;
    }

    private String tikCPPType() {
        return "Tik::Model::MatchOptions::BasicMatchOptions";
    }
}
