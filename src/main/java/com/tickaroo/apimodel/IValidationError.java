/*
 * Error made of an array of validation error items.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ValidationError. */
public interface IValidationError extends IApiObject {
  IValidationErrorItem[] getErrors();
}
