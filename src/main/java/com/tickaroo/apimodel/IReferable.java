/*
 * Contract for any API object that exposes a reference through getRef.
 */
package com.tickaroo.apimodel;

/** API model type Referable. */
public interface IReferable extends IApiObject {
  IAbstractRef getRef();
}
