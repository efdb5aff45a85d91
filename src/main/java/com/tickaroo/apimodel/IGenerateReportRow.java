/*
 * Row with a button, a disabled flag and an ActivityIndicatorState rather than an IAbstractState.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::GenerateReportRow. */
public interface IGenerateReportRow extends IAbstractRow {
  String getButtonTitle();

  boolean getDisabled();

  ActivityIndicatorState getState();

  String getText();

  String getTitle();
}
