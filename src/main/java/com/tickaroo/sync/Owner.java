/*
 * Defines a model with no own fields; SyncJson creates it through its public no-argument
 * constructor when "_type" names it.
 */
package com.tickaroo.sync;

/** Sync model Owner. */
public class Owner extends WriteModel implements IOwner {

    public Owner() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IOwner.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Owner";
    }
}
