/*
 * A sharing page model without own state. Construction only stamps the inherited _type with
 * TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IEventSharingPage;

/** Model class for "Tik::ApiModel::EventSharingPage". */
public class EventSharingPage extends ApiObject implements IEventSharingPage {

  public static final String TypeName = "Tik::ApiModel::EventSharingPage";

  public EventSharingPage() {
    _type = TypeName;
  }
}
