/*
 * Reference type that adds a tournament id string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TournamentRef. */
public interface ITournamentRef extends IAbstractRef {
  String getTournamentId();
}
