/*
 * Defines a field-less model; equality compares JSON maps, so two instances with no unknown keys
 * are equal.
 */
package com.tickaroo.sync;

/** Sync model SportstypeDescriptor. */
public class SportstypeDescriptor extends WriteModel implements ISportstypeDescriptor {

    public SportstypeDescriptor() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ISportstypeDescriptor.class;
    }

    private String tikCPPType() {
        return "Tik::Model::SportstypeDescriptor";
    }
}
