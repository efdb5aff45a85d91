/*
 * Reference type that carries an IRubikAction through getAction.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::RubikActionRef. */
public interface IRubikActionRef extends IAbstractRef {
  IRubikAction getAction();
}
