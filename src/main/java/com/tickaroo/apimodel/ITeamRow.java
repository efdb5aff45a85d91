/*
 * Row showing a team with an image, a title and a subtitle.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TeamRow. */
public interface ITeamRow extends IAbstractRow {
  IImage getImage();

  String getSubtitle();

  String getTitle();
}
