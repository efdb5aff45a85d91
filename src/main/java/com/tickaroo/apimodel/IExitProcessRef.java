/*
 * Reference that names the next reference to follow.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ExitProcessRef. */
public interface IExitProcessRef extends IAbstractRef {
  IAbstractRef getNextRef();
}
