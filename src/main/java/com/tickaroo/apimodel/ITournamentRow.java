/*
 * Row showing a tournament with an image, a title and a subtitle.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TournamentRow. */
public interface ITournamentRow extends IAbstractRow {
  IImage getImage();

  String getSubtitle();

  String getTitle();
}
