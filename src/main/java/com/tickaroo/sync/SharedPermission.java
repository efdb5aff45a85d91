/*
 * Defines a model without own fields; reading JSON fills only its unknown-key map, which toJsonMap
 * writes back after "_type".
 */
package com.tickaroo.sync;

/** Sync model SharedPermission. */
public class SharedPermission extends WriteModel implements ISharedPermission {

    public SharedPermission() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ISharedPermission.class;
    }

    private String tikCPPType() {
        return "Tik::Model::SharedPermission";
    }
}
