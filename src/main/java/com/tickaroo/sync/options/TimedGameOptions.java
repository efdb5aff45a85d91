/*
 * Extends BasicGameOptions without adding fields; it reports ITimedGameOptions as its interface
 * class and Tik::Model::Options::TimedGameOptions as its qualified type name.
 */
package com.tickaroo.sync.options;

/** Sync model TimedGameOptions. */
public class TimedGameOptions extends BasicGameOptions implements ITimedGameOptions {

    public TimedGameOptions() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITimedGameOptions.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Options::TimedGameOptions";
    }
}
