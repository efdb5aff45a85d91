/*
 * Gives Java code typed access to a JavaScript object through GWT JsInterop, adding to IApiObject
 * and IModel. Each getter and setter pair is bound by @JsProperty to one property key, so a getter
 * returns whatever its matching setter or the JavaScript side last stored, with no Java-held
 * state.
 */
package com.tickaroo.apimodel;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;
import com.tickaroo.sharedmodel.IModel;

/**
 * The key strings in the annotations, not the method names, decide which JavaScript properties are
 * read and written.
 */
@JsType
public interface IOEmbed extends IApiObject, IModel {
  @JsProperty("_id")
  String get_id();

  @JsProperty("_id")
  void set_id(String id);

  @JsProperty("_original")
  String get_original();

  @JsProperty("_original")
  void set_original(String original);

  @JsProperty("amp")
  String getAmp();

  @JsProperty("amp")
  void setAmp(String amp);

  @JsProperty("author_name")
  String getAuthorName();

  @JsProperty("author_name")
  void setAuthorName(String authorName);

  @JsProperty("author_url")
  String getAuthorUrl();

  @JsProperty("author_url")
  void setAuthorUrl(String authorUrl);

  @JsProperty("color")
  String getColor();

  @JsProperty("color")
  void setColor(String color);

  /**
   * The Java name differs from the key: these accessors use the property type, just as the next
   * three pairs use description, domain and image.
   */
  @JsProperty("type")
  String getContentType();

  @JsProperty("type")
  void setContentType(String contentType);

  @JsProperty("description")
  String getDescriptionText();

  @JsProperty("description")
  void setDescriptionText(String descriptionText);

  @JsProperty("domain")
  String getDomainName();

  @JsProperty("domain")
  void setDomainName(String domainName);

  @JsProperty("height")
  int getHeight();

  @JsProperty("height")
  void setHeight(int height);

  @JsProperty("html")
  String getHtml();

  @JsProperty("html")
  void setHtml(String html);

  @JsProperty("icon")
  String getIcon();

  @JsProperty("icon")
  void setIcon(String icon);

  @JsProperty("image")
  String getImageUrl();

  @JsProperty("image")
  void setImageUrl(String imageUrl);

  /**
   * image_object is a separate key from image, so setting one leaves the other unchanged.
   */
  @JsProperty("image_object")
  IImage getImageObject();
  @JsProperty("image_object")
  void setImageObject(IImage imageObject);

  @JsProperty("provider_name")
  String getProviderName();

  @JsProperty("provider_name")
  void setProviderName(String providerName);

  /**
   * published_at, like height and width, is typed as int rather than String.
   */
  @JsProperty("published_at")
  int getPublishedAt();

  @JsProperty("published_at")
  void setPublishedAt(int publishedAt);

  @JsProperty("title")
  String getTitle();

  @JsProperty("title")
  void setTitle(String title);

  @JsProperty("url")
  String getUrl();

  @JsProperty("url")
  void setUrl(String url);

  @JsProperty("version")
  String getVersion();

  @JsProperty("version")
  void setVersion(String version);

  @JsProperty("width")
  int getWidth();

  @JsProperty("width")
  void setWidth(int width);
}
