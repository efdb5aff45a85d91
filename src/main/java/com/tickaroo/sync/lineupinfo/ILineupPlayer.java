/*
 * JavaScript-facing contract for a lineup entry, exposing a single player property whose getter
 * and setter share that name.
 */
package com.tickaroo.sync.lineupinfo;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IPlayer;
import com.tickaroo.sync.IWriteModel;

/** Model interface of LineupPlayer. */
@JsType
public interface ILineupPlayer extends IWriteModel {

    @JsProperty("player")
    IPlayer getPlayer();
    @JsProperty("player")
    void setPlayer(IPlayer player);
}
