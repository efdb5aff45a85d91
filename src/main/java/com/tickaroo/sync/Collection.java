/*
 * Fieldless write model reporting ICollection as its native interface. Within this package it
 * hides the java.util Collection name.
 */
package com.tickaroo.sync;

/** Sync model Collection. */
public class Collection extends WriteModel implements ICollection {

    public Collection() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ICollection.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Collection";
    }
}
