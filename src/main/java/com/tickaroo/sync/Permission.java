/*
 * Defines a field-less model; tikNativeInterface reports IPermission, the interface that SyncJson
 * maps back to this class by dropping the "I".
 */
package com.tickaroo.sync;

/** Sync model Permission. */
public class Permission extends WriteModel implements IPermission {

    public Permission() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IPermission.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Permission";
    }
}
