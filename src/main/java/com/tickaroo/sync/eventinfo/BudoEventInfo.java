/*
 * An event info model that adds no fields to BasicEventInfo; its override makes the interface
 * lookup return IBudoEventInfo.
 */
package com.tickaroo.sync.eventinfo;

/** Sync model BudoEventInfo. */
public class BudoEventInfo extends BasicEventInfo implements IBudoEventInfo {

    public BudoEventInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBudoEventInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::EventInfo::BudoEventInfo";
    }
}
