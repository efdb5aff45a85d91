/*
 * Defines a field-less model whose private tikCPPType supplies the "_type" name that
 * NativeObject.toJsonMap writes, read by reflection.
 */
package com.tickaroo.sync;

/** Sync model LocalRefList. */
public class LocalRefList extends WriteModel implements ILocalRefList {

    public LocalRefList() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ILocalRefList.class;
    }

    private String tikCPPType() {
        return "Tik::Model::LocalRefList";
    }
}
