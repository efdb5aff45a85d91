/*
 * Error object whose only added field is a message string.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Error. */
public interface IError extends IApiObject {
  String getMessage();
}
