/*
 * Plain write model without fields; it reports ITennisMatchEvent as its interface class and
 * Tik::Model::ScoreInfo::TennisMatchEvent as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model TennisMatchEvent. */
public class TennisMatchEvent extends WriteModel implements ITennisMatchEvent {

    public TennisMatchEvent() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITennisMatchEvent.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::TennisMatchEvent";
    }
}
