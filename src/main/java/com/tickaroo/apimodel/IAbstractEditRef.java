/*
 * A reference that also carries an initial reference, itself an IAbstractRef.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractEditRef. */
public interface IAbstractEditRef extends IAbstractRef {
  IAbstractRef getInitialRef();
}
