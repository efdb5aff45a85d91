/*
 * Defines a field-less model whose JSON is "_type" Tik::Model::Official plus any unknown keys kept
 * from an earlier read.
 */
package com.tickaroo.sync;

/** Sync model Official. */
public class Official extends WriteModel implements IOfficial {

    public Official() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IOfficial.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Official";
    }
}
