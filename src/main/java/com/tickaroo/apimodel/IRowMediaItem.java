/*
 * Binds Java accessors to the JavaScript properties of a row media item via GWT JsInterop, on top
 * of six inherited interfaces.
 */
package com.tickaroo.apimodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

@JsType
public interface IRowMediaItem extends IAbstractRowItem, ISyncable, IMenuable, IPlayable, IReferable, IModel {
  @JsProperty("credit")
  String getCredit();
  
  @JsProperty("credit")
  void setCredit(String credit);
  
  @Override
  @JsProperty("_id")
  String get_id();
  
  @Override
  @JsProperty("_id")
  void set_id(String id);
  
  @JsProperty("content_warning")
  String getContentWarning();
  
  @JsProperty("content_warning")
  void setContentWarning(String contentWarning);
  
  @JsProperty("preview")
  String getPreview();
  
  @JsProperty("preview")
  void setPreview(String preview);
  
  /**
   * preview_ratio is typed as a String, not as a number.
   */
  @JsProperty("preview_ratio")
  String getPreviewRatio();
  
  @JsProperty("preview_ratio")
  void setPreviewRatio(String previewRatio);
  
  @JsProperty("title")
  String getTitle();
  
  @JsProperty("title")
  void setTitle(String title);

  /**
   * preview_slides is read and written as a whole String array.
   */
  @JsProperty("preview_slides")
  String[] getPreviewSlides();

  @JsProperty("preview_slides")
  void setPreviewSlides(String[] previewSlides);
}
