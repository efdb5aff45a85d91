/*
 * JavaScript-facing contract for a lineup position, exposing its entries as one players property
 * holding an ILineupPlayer array.
 */
package com.tickaroo.sync.lineupinfo;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

/** Model interface of LineupPosition. */
@JsType
public interface ILineupPosition extends IWriteModel {

    @JsProperty("players")
    ILineupPlayer[] getPlayers();
    @JsProperty("players")
    void setPlayers(ILineupPlayer[] players);
}
