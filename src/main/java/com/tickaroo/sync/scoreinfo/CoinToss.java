/*
 * Plain write model without fields; it reports ICoinToss as its interface class and
 * Tik::Model::ScoreInfo::CoinToss as its qualified type name.
 */
package com.tickaroo.sync.scoreinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model CoinToss. */
public class CoinToss extends WriteModel implements ICoinToss {

    public CoinToss() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ICoinToss.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::CoinToss";
    }
}
