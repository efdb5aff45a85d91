/*
 * Holds a comments action as four plain fields. The ICommentsAction getters read them, and only
 * this concrete class can write them through its setters. The constructor stamps the inherited
 * _type with TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.ICommentsAction;

/** Model class for "Tik::ApiModel::CommentsAction". */
public class CommentsAction extends AbstractAction implements ICommentsAction {

  public static final String TypeName = "Tik::ApiModel::CommentsAction";

  private String count;
  private String icon;
  private IAbstractRef ref;
  private String title;

  /**
   * Every new instance gets TypeName as its _type. All four fields stay null until their setters
   * run.
   */
  public CommentsAction() {
    _type = TypeName;
  }

  @Override
  public String getCount() {
    return count;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  /**
   * The reference is stored exactly as passed, with no copy and no null check.
   */
  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
