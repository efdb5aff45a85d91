/*
 * Defines a model with no own fields; NativeObject.tikTypeName reads its private tikCPPType by
 * reflection for the "_type" key.
 */
package com.tickaroo.sync;

/** Sync model Location. */
public class Location extends WriteModel implements ILocation {

    public Location() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ILocation.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Location";
    }
}
