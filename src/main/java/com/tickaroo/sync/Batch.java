/*
 * Write model that adds no fields. It reports IBatch as its native interface, along with a native
 * type name.
 */
package com.tickaroo.sync;

/** Sync model Batch. */
public class Batch extends WriteModel implements IBatch {

    public Batch() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBatch.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Batch";
    }
}
