/*
 * Screen that adds a profile header to the inherited Screen state; the constructor sets _type
 * after Screen's constructor runs.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IProfileScreen;

/** Model class for "Tik::ApiModel::ProfileScreen". */
public class ProfileScreen extends Screen implements IProfileScreen {

  public static final String TypeName = "Tik::ApiModel::ProfileScreen";

  /**
   * Typed as the broad IApiObject, so any model can be stored here, and readers must check its
   * concrete type before use.
   */
  private IApiObject profileHeader;

  public ProfileScreen() {
    _type = TypeName;
  }

  @Override
  public IApiObject getProfileHeader() {
    return profileHeader;
  }

  public void setProfileHeader(IApiObject profileHeader) {
    this.profileHeader = profileHeader;
  }
}
