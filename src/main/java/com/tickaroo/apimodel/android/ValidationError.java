/*
 * Wraps an array of validation error items, such as ValidationErrorItem, which pairs an attribute
 * with an error string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IValidationError;
import com.tickaroo.apimodel.IValidationErrorItem;

/** Model class for "Tik::ApiModel::ValidationError". */
public class ValidationError extends ApiObject implements IValidationError {

  public static final String TypeName = "Tik::ApiModel::ValidationError";

  /**
   * Null until setErrors runs, which is distinct from an empty array; the getter returns the
   * stored array itself.
   */
  private IValidationErrorItem[] errors;

  public ValidationError() {
    _type = TypeName;
  }

  @Override
  public IValidationErrorItem[] getErrors() {
    return errors;
  }

  public void setErrors(IValidationErrorItem[] errors) {
    this.errors = errors;
  }
}
