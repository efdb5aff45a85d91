/*
 * A writable sync model with no fields of its own; it reports ITournament as its interface and
 * returns a fixed native type name.
 */
package com.tickaroo.sync;

/** Sync model Tournament. */
public class Tournament extends WriteModel implements ITournament {

    public Tournament() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITournament.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Tournament";
    }
}
