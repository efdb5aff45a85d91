/*
 * Plain write model without fields; it reports ITennisMatchGame as its interface class and
 * Tik::Model::ScoreInfo::TennisMatchGame as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model TennisMatchGame. */
public class TennisMatchGame extends WriteModel implements ITennisMatchGame {

    public TennisMatchGame() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITennisMatchGame.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::TennisMatchGame";
    }
}
