/*
 * Declares a score as two int JavaScript properties, home_score and away_score, each bound to its
 * getter and setter pair through @JsProperty.
 */
package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of Score. */
@JsType
public interface IScore extends IWriteModel {

    @JsProperty("home_score")
    int getHomeScore();
    @JsProperty("home_score")
    void setHomeScore(int homeScore);

    @JsProperty("away_score")
    int getAwayScore();
    @JsProperty("away_score")
    void setAwayScore(int awayScore);
}
