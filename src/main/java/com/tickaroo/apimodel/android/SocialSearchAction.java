/*
 * An action with no fields of its own; constructing it only sets the inherited _type to the
 * SocialSearchAction type string.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISocialSearchAction;

/** Model class for "Tik::ApiModel::SocialSearchAction". */
public class SocialSearchAction extends AbstractAction implements ISocialSearchAction {

  public static final String TypeName = "Tik::ApiModel::SocialSearchAction";

  public SocialSearchAction() {
    _type = TypeName;
  }
}
