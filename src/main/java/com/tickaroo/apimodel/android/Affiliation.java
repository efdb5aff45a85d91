/*
 * Model with a single title string, which ApiObject's reflection handles under the key "title".
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAffiliation;

/** Model class for "Tik::ApiModel::Affiliation". */
public class Affiliation extends ApiObject implements IAffiliation {

  public static final String TypeName = "Tik::ApiModel::Affiliation";

  private String title;

  public Affiliation() {
    _type = TypeName;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
