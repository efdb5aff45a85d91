/*
 * Fieldless write model whose tikNativeInterface returns IBatchList, and whose tikCPPType gives
 * the matching native name.
 */
package com.tickaroo.sync;

/** Sync model BatchList. */
public class BatchList extends WriteModel implements IBatchList {

    public BatchList() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBatchList.class;
    }

    private String tikCPPType() {
        return "Tik::Model::BatchList";
    }
}
