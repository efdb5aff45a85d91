/*
 * Holds an icon, a title and an integer progress, tagged with its type string in the inherited
 * _type; every setter is declared by a supertype, so all three fields can be changed through an
 * interface reference.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISyncState;

/** Model class for "Tik::ApiModel::SyncState". */
public class SyncState extends ApiObject implements ISyncState {

  public static final String TypeName = "Tik::ApiModel::SyncState";

  private String icon;
  /**
   * Defaults to 0, and no range is enforced.
   */
  private int progress;
  private String title;

  public SyncState() {
    _type = TypeName;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public int getProgress() {
    return progress;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public void setIcon(String icon) {
    this.icon = icon;
  }

  @Override
  public void setProgress(int progress) {
    this.progress = progress;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
  }
}
