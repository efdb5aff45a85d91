/*
 * One validation failure that pairs an attribute name with an error string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ValidationErrorItem. */
public interface IValidationErrorItem extends IApiObject {
  String getAttribute();

  String getError();
}
