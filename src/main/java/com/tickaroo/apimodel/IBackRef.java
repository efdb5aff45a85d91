/*
 * Reference that counts how many steps to go back, as a settable int.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::BackRef. */
public interface IBackRef extends IAbstractRef {
  int getSteps();

  void setSteps(int steps);
}
