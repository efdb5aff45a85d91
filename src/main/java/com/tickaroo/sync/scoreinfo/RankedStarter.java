/*
 * Plain write model without fields; it reports IRankedStarter as its interface class and
 * Tik::Model::ScoreInfo::RankedStarter as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model RankedStarter. */
public class RankedStarter extends WriteModel implements IRankedStarter {

    public RankedStarter() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IRankedStarter.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::RankedStarter";
    }
}
