/*
 * Action model with no fields of its own; the constructor only assigns TypeName to the inherited
 * _type field.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IReportContentAction;

/** Model class for "Tik::ApiModel::ReportContentAction". */
public class ReportContentAction extends AbstractAction implements IReportContentAction {

  public static final String TypeName = "Tik::ApiModel::ReportContentAction";

  public ReportContentAction() {
    _type = TypeName;
  }
}
