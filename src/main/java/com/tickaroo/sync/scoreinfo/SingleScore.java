/*
 * Plain write model without fields; it reports ISingleScore as its interface class and
 * Tik::Model::ScoreInfo::SingleScore as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model SingleScore. */
public class SingleScore extends WriteModel implements ISingleScore {

    public SingleScore() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ISingleScore.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::SingleScore";
    }
}
