/*
 * Exposes a sport event block to JavaScript through GWT JsInterop, adding event_type, sportstype,
 * time_of_play and title as properties on top of IAbstractContentBlock. Each getter and setter
 * pair shares one @JsProperty name.
 */
package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;

@JsType
public interface ISportEventContentBlock extends IAbstractContentBlock {

        //GETTER
        @JsProperty("event_type")
        public String getEventType();
        /**
         * The property keeps the one-word spelling sportstype, the same as the implementing field.
         */
        @JsProperty("sportstype")
        public String getSportstype();
        @JsProperty("time_of_play")
        public String getTimeOfPlay();
        @JsProperty("title")
        public String getTitle();

        //SETTER
        @JsProperty("event_type")
        public void setEventType(String eventType);
        @JsProperty("sportstype")
        public void setSportstype(String sportstype);
        @JsProperty("time_of_play")
        public void setTimeOfPlay(String timeOfPlay);
        @JsProperty("title")
        public void setTitle(String title);

}
