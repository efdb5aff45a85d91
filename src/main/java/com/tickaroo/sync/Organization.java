/*
 * Defines a model without fields of its own; SyncJson resolves both IOrganization and "_type"
 * Tik::Model::Organization to this class.
 */
package com.tickaroo.sync;

/** Sync model Organization. */
public class Organization extends WriteModel implements IOrganization {

    public Organization() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IOrganization.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Organization";
    }
}
