/*
 * Event subtype with no fields of its own; constructing it leaves _type holding TypeName rather
 * than Event's type name.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IEmbedJSLiveblog;

/** Model class for "Tik::ApiModel::Analytics::EmbedJSLiveblog". */
public class EmbedJSLiveblog extends Event implements IEmbedJSLiveblog {

  public static final String TypeName = "Tik::ApiModel::Analytics::EmbedJSLiveblog";

  public EmbedJSLiveblog() {
    _type = TypeName;
  }
}
