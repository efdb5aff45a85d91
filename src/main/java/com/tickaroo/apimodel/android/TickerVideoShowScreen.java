/*
 * A screen holding two arrays, notification rows and upload rows, each set and read independently;
 * the constructor only sets _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMediaEventRow;
import com.tickaroo.apimodel.ISimpleEventRow;
import com.tickaroo.apimodel.ITickerVideoShowScreen;

/** Model class for "Tik::ApiModel::TickerVideoShowScreen". */
public class TickerVideoShowScreen extends Screen implements ITickerVideoShowScreen {

  public static final String TypeName = "Tik::ApiModel::TickerVideoShowScreen";

  /**
   * Both arrays are null until their setters run, and the getters return the stored arrays
   * themselves, so a caller that changes an element also changes this screen's contents.
   */
  private ISimpleEventRow[] notificationItems;
  private IMediaEventRow[] uploadItems;

  public TickerVideoShowScreen() {
    _type = TypeName;
  }

  @Override
  public ISimpleEventRow[] getNotificationItems() {
    return notificationItems;
  }

  @Override
  public IMediaEventRow[] getUploadItems() {
    return uploadItems;
  }

  public void setNotificationItems(ISimpleEventRow[] notificationItems) {
    this.notificationItems = notificationItems;
  }

  public void setUploadItems(IMediaEventRow[] uploadItems) {
    this.uploadItems = uploadItems;
  }
}
