/*
 * Declares the JavaScript-facing contract for a game meta info holding a home and an away team.
 */
package com.tickaroo.sync.gamemetainfo;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.ITeam;

/** Model interface of TeamGameMetaInfo. */
@JsType
public interface ITeamGameMetaInfo extends IBasicGameMetaInfo {

    /**
     * The getter and setter both carry home_team, so JavaScript sees one property rather than two
     * methods; away_team below works the same way.
     */
    @JsProperty("home_team")
    ITeam getHomeTeam();
    @JsProperty("home_team")
    void setHomeTeam(ITeam homeTeam);

    @JsProperty("away_team")
    ITeam getAwayTeam();
    @JsProperty("away_team")
    void setAwayTeam(ITeam awayTeam);
}
