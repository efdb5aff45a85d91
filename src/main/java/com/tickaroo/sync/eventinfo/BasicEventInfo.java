/*
 * The base model of the event info types below, with no fields of its own; its native type name
 * carries the EventInfo level.
 */
package com.tickaroo.sync.eventinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model BasicEventInfo. */
public class BasicEventInfo extends WriteModel implements IBasicEventInfo {

    public BasicEventInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBasicEventInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::EventInfo::BasicEventInfo";
    }
}
