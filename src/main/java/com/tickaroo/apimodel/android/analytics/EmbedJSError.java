/*
 * Carries only the Event fields and identifies itself through TypeName, which is stored into _type
 * when constructed.
 */
package com.tickaroo.apimodel.android.analytics;

import com.tickaroo.apimodel.analytics.IEmbedJSError;

/** Model class for "Tik::ApiModel::Analytics::EmbedJSError". */
public class EmbedJSError extends Event implements IEmbedJSError {

  public static final String TypeName = "Tik::ApiModel::Analytics::EmbedJSError";

  public EmbedJSError() {
    _type = TypeName;
  }
}
