/*
 * Reference that carries an initial reference of its own.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::EnterProcessRef. */
public interface IEnterProcessRef extends IAbstractRef {
  IAbstractRef getInitialRef();
}
