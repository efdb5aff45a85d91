/*
 * Event row with one media item, unlike IEventRow, plus headline, title, icon and state.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MediaEventRow. */
public interface IMediaEventRow extends IAbstractEventRow {
  String getHeadline();

  String getIcon();

  IRowMediaItem getMedia();

  IAbstractState getState();

  String getTitle();
}
