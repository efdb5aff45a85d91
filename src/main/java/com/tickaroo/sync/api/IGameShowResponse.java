/*
 * Declares the script-visible game property; both accessors map to the same name, so scripts read
 * and write it as one property.
 */
package com.tickaroo.sync.api;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IGame;
import com.tickaroo.sync.IWriteModel;

/** Model interface of GameShowResponse. */
@JsType
public interface IGameShowResponse extends IWriteModel {

    @JsProperty("game")
    IGame getGame();
    @JsProperty("game")
    void setGame(IGame game);
}
