/*
 * Mutable row contract: unlike most model types here, every getter has a setter, so a row's id,
 * placement and flags can be rewritten in place.
 */
package com.tickaroo.apimodel;

/** A row of a screen; rows are merged by id and ordered by group and sort key. */
public interface IAbstractRow extends IApiObject {
  String get_id();

  void set_id(String id);

  IAbstractRef getRef();

  void setRef(IAbstractRef ref);

  String get_group();

  void set_group(String group);

  String get_sort();

  void set_sort(String sort);

  int get_col();

  void set_col(int col);

  boolean get_hidden();

  void set_hidden(boolean hidden);

  boolean get_delete();

  void set_delete(boolean delete);
}
