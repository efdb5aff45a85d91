/*
 * Write model that adds no fields. tikNativeInterface returns IEventTypeDescriptor, and tikCPPType
 * gives the matching native type name.
 */
package com.tickaroo.sync;

/** Sync model EventTypeDescriptor. */
public class EventTypeDescriptor extends WriteModel implements IEventTypeDescriptor {

    public EventTypeDescriptor() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IEventTypeDescriptor.class;
    }

    private String tikCPPType() {
        return "Tik::Model::EventTypeDescriptor";
    }
}
