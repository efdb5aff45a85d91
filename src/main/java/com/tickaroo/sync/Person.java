/*
 * Defines a model with no own fields, serialized as its "_type" name plus any JSON keys kept from
 * a previous read.
 */
package com.tickaroo.sync;

/** Sync model Person. */
public class Person extends WriteModel implements IPerson {

    public Person() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IPerson.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Person";
    }
}
