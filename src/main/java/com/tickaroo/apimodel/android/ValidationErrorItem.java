/*
 * One validation entry pairing an attribute name with an error string; ValidationError collects
 * such items in its errors array.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IValidationErrorItem;

/** Model class for "Tik::ApiModel::ValidationErrorItem". */
public class ValidationErrorItem extends ApiObject implements IValidationErrorItem {

  public static final String TypeName = "Tik::ApiModel::ValidationErrorItem";

  /**
   * Both strings start as null and are set independently, so an item may carry an error without an
   * attribute, or the reverse.
   */
  private String attribute;
  private String error;

  public ValidationErrorItem() {
    _type = TypeName;
  }

  @Override
  public String getAttribute() {
    return attribute;
  }

  @Override
  public String getError() {
    return error;
  }

  public void setAttribute(String attribute) {
    this.attribute = attribute;
  }

  public void setError(String error) {
    this.error = error;
  }
}
