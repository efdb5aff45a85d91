/*
 * Reference that carries an alert title and message as plain strings.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AlertRef. */
public interface IAlertRef extends IAbstractRef {
  String getMessage();

  String getTitle();
}
