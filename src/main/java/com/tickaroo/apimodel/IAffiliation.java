/*
 * Affiliation object exposing only a title string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Affiliation. */
public interface IAffiliation extends IApiObject {
  String getTitle();
}
