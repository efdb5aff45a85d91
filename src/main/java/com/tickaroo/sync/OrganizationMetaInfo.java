/*
 * Defines a field-less model; NativeObject.tikTypeName finds its private tikCPPType by reflection
 * and uses it as the "_type" JSON key.
 */
package com.tickaroo.sync;

/** Sync model OrganizationMetaInfo. */
public class OrganizationMetaInfo extends WriteModel implements IOrganizationMetaInfo {

    public OrganizationMetaInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IOrganizationMetaInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::OrganizationMetaInfo";
    }
}
