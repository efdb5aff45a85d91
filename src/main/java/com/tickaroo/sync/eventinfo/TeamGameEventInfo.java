/*
 * An event info model that adds no fields to BasicEventInfo; its override makes the interface
 * lookup return ITeamGameEventInfo, not IBasicEventInfo.
 */
package com.tickaroo.sync.eventinfo;

/** Sync model TeamGameEventInfo. */
public class TeamGameEventInfo extends BasicEventInfo implements ITeamGameEventInfo {

    public TeamGameEventInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITeamGameEventInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::EventInfo::TeamGameEventInfo";
    }
}
