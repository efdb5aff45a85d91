/*
 * Row item exposing a headline, a reference and a state, all read-only.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MilestoneItem. */
public interface IMilestoneItem extends IAbstractRowItem {
  String getHeadline();

  IAbstractRef getRef();

  IAbstractState getState();
}
