/*
 * Exposes a quote block to JavaScript through GWT JsInterop, adding author, source and text as
 * properties. Each getter and setter pair is bound to one property name, on top of what
 * IAbstractContentBlock declares.
 */
package com.tickaroo.sync.content;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;

@JsType
public interface IQuoteContentBlock extends IAbstractContentBlock {

        //GETTER
        @JsProperty("author")
        public String getAuthor();
        @JsProperty("source")
        public String getSource();
        @JsProperty("text")
        public String getText();

        //SETTER
        @JsProperty("author")
        public void setAuthor(String author);
        @JsProperty("source")
        public void setSource(String source);
        @JsProperty("text")
        public void setText(String text);

}
