/*
 * Screen subtype that adds nothing but its TypeName, which the constructor writes into the
 * inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IOwnTickerListScreen;

/** Model class for "Tik::ApiModel::OwnTickerListScreen". */
public class OwnTickerListScreen extends Screen implements IOwnTickerListScreen {

  public static final String TypeName = "Tik::ApiModel::OwnTickerListScreen";

  public OwnTickerListScreen() {
    _type = TypeName;
  }
}
