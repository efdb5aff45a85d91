/*
 * Defines a model with no own fields, written as "_type" Tik::Model::Pricing plus any unknown keys
 * from earlier reads.
 */
package com.tickaroo.sync;

/** Sync model Pricing. */
public class Pricing extends WriteModel implements IPricing {

    public Pricing() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IPricing.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Pricing";
    }
}
