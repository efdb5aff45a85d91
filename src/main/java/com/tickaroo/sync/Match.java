/*
 * Defines a field-less model; SyncJson maps both "_type" Tik::Model::Match and the interface
 * IMatch back to this class.
 */
package com.tickaroo.sync;

/** Sync model Match. */
public class Match extends WriteModel implements IMatch {

    public Match() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IMatch.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Match";
    }
}
