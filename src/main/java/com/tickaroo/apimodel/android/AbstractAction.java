/*
 * Base action model holding a delete flag, an id and a sort string, each read through an
 * IAbstractAction getter and written by a plain setter.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractAction;

/** Model class for "Tik::ApiModel::AbstractAction". */
public class AbstractAction extends ApiObject implements IAbstractAction {

  public static final String TypeName = "Tik::ApiModel::AbstractAction";

  private boolean _delete;
  private String _id;
  private String _sort;

  /**
   * Setters store values as given with no checks; _delete is false and the strings are null until
   * set.
   */
  public AbstractAction() {
    _type = TypeName;
  }

  @Override
  public boolean get_delete() {
    return _delete;
  }

  @Override
  public String get_id() {
    return _id;
  }

  @Override
  public String get_sort() {
    return _sort;
  }

  public void set_delete(boolean _delete) {
    this._delete = _delete;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public void set_sort(String _sort) {
    this._sort = _sort;
  }
}
