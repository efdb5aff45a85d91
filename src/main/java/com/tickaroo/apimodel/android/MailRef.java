/*
 * Carries email, subject and content strings and an attachDebugInfo flag, each stored exactly as
 * its setter receives it.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IMailRef;

/** Model class for "Tik::ApiModel::MailRef". */
public class MailRef extends AbstractRef implements IMailRef {

  public static final String TypeName = "Tik::ApiModel::MailRef";

  /**
   * A primitive boolean, so getAttachDebugInfo returns false until set and is never null.
   */
  private boolean attachDebugInfo;
  private String content;
  /**
   * Not checked for format here; any string, empty or null, is stored and returned.
   */
  private String email;
  private String subject;

  public MailRef() {
    _type = TypeName;
  }

  @Override
  public boolean getAttachDebugInfo() {
    return attachDebugInfo;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String getSubject() {
    return subject;
  }

  public void setAttachDebugInfo(boolean attachDebugInfo) {
    this.attachDebugInfo = attachDebugInfo;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }
}
