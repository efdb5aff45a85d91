/*
 * Screen with simple event rows as notification items and media event rows as upload items.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerVideoShowScreen. */
public interface ITickerVideoShowScreen extends IScreen {
  ISimpleEventRow[] getNotificationItems();

  IMediaEventRow[] getUploadItems();
}
