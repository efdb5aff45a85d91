/*
 * Defines a model with no fields of its own; NativeObject.tikTypeName finds the private tikCPPType
 * by reflection.
 */
package com.tickaroo.sync;

/** Sync model LocalRef. */
public class LocalRef extends WriteModel implements ILocalRef {

    public LocalRef() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ILocalRef.class;
    }

    private String tikCPPType() {
        return "Tik::Model::LocalRef";
    }
}
