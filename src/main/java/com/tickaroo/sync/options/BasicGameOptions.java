/*
 * Plain write model without fields and the base of TimedGameOptions; it reports IBasicGameOptions
 * as its interface class and names Tik::Model::Options::BasicGameOptions.
 */
package com.tickaroo.sync.options;

import com.tickaroo.sync.WriteModel;

/** Sync model BasicGameOptions. */
public class BasicGameOptions extends WriteModel implements IBasicGameOptions {

    public BasicGameOptions() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBasicGameOptions.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Options::BasicGameOptions";
    }
}
