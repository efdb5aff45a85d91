/*
 * Read-only action base exposing a delete flag, an id and a sort string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractAction. */
public interface IAbstractAction extends IApiObject {
  boolean get_delete();

  String get_id();

  String get_sort();
}
