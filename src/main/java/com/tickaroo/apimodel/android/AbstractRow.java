/*
 * Base row model with the placement and visibility attributes shared by row subclasses, plus an
 * optional ref. ApiObject reaches these private fields through reflection, so parsing and copying
 * fill them even when the setters are never called.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractRow;

/** Model class for "Tik::ApiModel::AbstractRow". */
public class AbstractRow extends ApiObject implements IAbstractRow {

  public static final String TypeName = "Tik::ApiModel::AbstractRow";

  /**
   * The JSON key is "_col", the field name unchanged because it has no capitals; an unset value
   * stays 0 and is still written, as are the boolean fields.
   */
  private int _col;
  private boolean _delete;
  private String _group;
  private boolean _hidden;
  private String _id;
  private String _sort;
  /**
   * Parsing keeps the nested object only if it implements IAbstractRef; otherwise ref becomes
   * null.
   */
  private IAbstractRef ref;

  public AbstractRow() {
    _type = TypeName;
  }

  @Override
  public int get_col() {
    return _col;
  }

  @Override
  public boolean get_delete() {
    return _delete;
  }

  @Override
  public String get_group() {
    return _group;
  }

  @Override
  public boolean get_hidden() {
    return _hidden;
  }

  @Override
  public String get_id() {
    return _id;
  }

  @Override
  public String get_sort() {
    return _sort;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  @Override
  public void set_col(int _col) {
    this._col = _col;
  }

  @Override
  public void set_delete(boolean _delete) {
    this._delete = _delete;
  }

  @Override
  public void set_group(String _group) {
    this._group = _group;
  }

  @Override
  public void set_hidden(boolean _hidden) {
    this._hidden = _hidden;
  }

  @Override
  public void set_id(String _id) {
    this._id = _id;
  }

  @Override
  public void set_sort(String _sort) {
    this._sort = _sort;
  }

  @Override
  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }
}
