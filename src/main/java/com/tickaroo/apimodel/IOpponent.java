/*
 * One side of a match with an image and a title; the title, offense flag and winner flag are
 * writable, while the image is not.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Opponent. */
public interface IOpponent extends IApiObject {
  IImage getImage();

  boolean getInOffense();

  void setInOffense(boolean inOffense);

  boolean getIsWinner();

  void setIsWinner(boolean isWinner);

  String getTitle();

  void setTitle(String title);
}
