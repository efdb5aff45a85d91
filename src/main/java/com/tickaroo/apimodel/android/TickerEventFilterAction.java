/*
 * An action type that adds no data to AbstractAction; its constructor's single step stores
 * TypeName in the inherited _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ITickerEventFilterAction;

/** Model class for "Tik::ApiModel::TickerEventFilterAction". */
public class TickerEventFilterAction extends AbstractAction implements ITickerEventFilterAction {

  public static final String TypeName = "Tik::ApiModel::TickerEventFilterAction";

  public TickerEventFilterAction() {
    _type = TypeName;
  }
}
