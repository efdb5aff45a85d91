/*
 * Reference type that adds a ticker id string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerRef. */
public interface ITickerRef extends IAbstractRef {
  String getTickerId();
}
