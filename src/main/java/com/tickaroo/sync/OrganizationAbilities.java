/*
 * Defines a field-less model; the inherited equals and hashCode compare only its "_type" and the
 * unknown JSON keys it was read with.
 */
package com.tickaroo.sync;

/** Sync model OrganizationAbilities. */
public class OrganizationAbilities extends WriteModel implements IOrganizationAbilities {

    public OrganizationAbilities() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IOrganizationAbilities.class;
    }

    private String tikCPPType() {
        return "Tik::Model::OrganizationAbilities";
    }
}
