/*
 * Getters only: code holding an IRow can read the cells, appearance and ref but cannot set them.
 */
package com.tickaroo.apimodel.tables;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;

/** API model type Tik::ApiModel::Tables::Row. */
public interface IRow extends IApiObject {
  String[] getAppearance();

  IColumn[] getItems();

  IAbstractRef getRef();
}
