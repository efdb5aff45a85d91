/*
 * JavaScript-facing contract for game state info, exposing gamestate and recurrence as int
 * properties, each backed by a getter and setter that carry the same property name.
 */
package com.tickaroo.sync.gamestateinfo;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of BasicGameStateInfo. */
@JsType
public interface IBasicGameStateInfo extends IWriteModel {

    @JsProperty("gamestate")
    int getGamestate();
    @JsProperty("gamestate")
    void setGamestate(int gamestate);

    @JsProperty("recurrence")
    int getRecurrence();
    @JsProperty("recurrence")
    void setRecurrence(int recurrence);
}
