/*
 * Reference describing a mail: address, subject, content and a debug-info flag.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::MailRef. */
public interface IMailRef extends IAbstractRef {
  boolean getAttachDebugInfo();

  String getContent();

  String getEmail();

  String getSubject();
}
