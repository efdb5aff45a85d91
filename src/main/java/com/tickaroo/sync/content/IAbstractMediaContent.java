/*
 * Declares the media-content string properties for GWT JsInterop. @JsType exposes the interface to
 * JavaScript, and each getter and setter pair shares one @JsProperty name, so scripts read and
 * write content_warning, credit, media_local_id and title as plain properties.
 * AbstractMediaContent implements it.
 */
package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sync.IWriteModel;

@JsType
public interface IAbstractMediaContent extends IWriteModel {

        //GETTER
        @JsProperty("content_warning")
        public String getContentWarning();
        @JsProperty("credit")
        public String getCredit();
        @JsProperty("media_local_id")
        public String getMediaLocalId();
        @JsProperty("title")
        public String getTitle();

        //SETTER
        @JsProperty("content_warning")
        public void setContentWarning(String contentWarning);
        @JsProperty("credit")
        public void setCredit(String credit);
        @JsProperty("media_local_id")
        public void setMediaLocalId(String mediaLocalId);
        @JsProperty("title")
        public void setTitle(String title);

}
