/*
 * Reference type that adds a team id string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamRef. */
public interface ITeamRef extends IAbstractRef {
  String getTeamId();
}
