/*
 * Defines a model with no own fields, so every key that updateFromJson reads, except "_type",
 * lands in the unknown-key map and is written back unchanged.
 */
package com.tickaroo.sync;

/** Sync model OrganizationMarketplaceInfo. */
public class OrganizationMarketplaceInfo extends WriteModel implements IOrganizationMarketplaceInfo {

    public OrganizationMarketplaceInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IOrganizationMarketplaceInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::OrganizationMarketplaceInfo";
    }
}
