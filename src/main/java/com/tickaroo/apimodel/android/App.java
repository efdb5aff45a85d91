/*
 * Field-less model whose constructor only sets _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IApp;

/** Model class for "Tik::ApiModel::App". */
public class App extends ApiObject implements IApp {

  public static final String TypeName = "Tik::ApiModel::App";

  public App() {
    _type = TypeName;
  }
}
