/*
 * Defines a model without fields of its own; SyncJson maps "_type" Tik::Model::Sportstype to
 * com.tickaroo.sync.Sportstype.
 */
package com.tickaroo.sync;

/** Sync model Sportstype. */
public class Sportstype extends WriteModel implements ISportstype {

    public Sportstype() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ISportstype.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Sportstype";
    }
}
