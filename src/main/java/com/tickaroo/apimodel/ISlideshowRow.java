/*
 * Syncable, playable row with a title, credit and URL, plus an event, a ticker item and a
 * trackable action.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SlideshowRow. */
public interface ISlideshowRow extends IAbstractRow, ISyncable, IPlayable {
  String getCredit();

  IEventRow getEvent();

  IRowTicker getTicker();

  String getTitle();

  IAbstractAction getTrackable();

  String getUrl();
}
