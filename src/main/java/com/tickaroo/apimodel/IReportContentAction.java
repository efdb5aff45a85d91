package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ReportContentAction. */
public interface IReportContentAction extends IAbstractAction {
}
