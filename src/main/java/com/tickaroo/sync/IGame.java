/*
 * Declares the game keys on top of IBasicModel's _id and local_id: sportstype as a string, and
 * meta and score info as interfaces. Game stores each one in a field spelled like its key.
 */
package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.gamemetainfo.IBasicGameMetaInfo;
import com.tickaroo.sync.scoreinfo.IBasicScoreInfo;

/** Model interface of Game. */
@JsType
public interface IGame extends IBasicModel {

    @JsProperty("sportstype")
    String getSportstype();
    @JsProperty("sportstype")
    void setSportstype(String sportstype);

    @JsProperty("meta_info")
    IBasicGameMetaInfo getMetaInfo();
    @JsProperty("meta_info")
    void setMetaInfo(IBasicGameMetaInfo metaInfo);

    @JsProperty("score_info")
    IBasicScoreInfo getScoreInfo();
    @JsProperty("score_info")
    void setScoreInfo(IBasicScoreInfo scoreInfo);
}
