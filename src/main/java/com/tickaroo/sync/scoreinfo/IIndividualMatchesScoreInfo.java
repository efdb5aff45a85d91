/*
 * Extends the basic score info contract with one JavaScript property, matches, an array of
 * individual matches read and written whole.
 */
package com.tickaroo.sync.scoreinfo;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;

/** Model interface of IndividualMatchesScoreInfo. */
@JsType
public interface IIndividualMatchesScoreInfo extends IBasicScoreInfo {

    @JsProperty("matches")
    IIndividualMatch[] getMatches();
    @JsProperty("matches")
    void setMatches(IIndividualMatch[] matches);
}
