/*
 * One suggestion with an id, a title and a subtitle, tagged with its type string in the inherited
 * _type at construction.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.ISuggestionItem;

/** Model class for "Tik::ApiModel::SuggestionItem". */
public class SuggestionItem extends ApiObject implements ISuggestionItem {

  public static final String TypeName = "Tik::ApiModel::SuggestionItem";

  /**
   * Protected rather than private, so subclasses in any package can read and write these fields
   * directly without going through the setters.
   */
  protected String _id;
  protected String subtitle;
  protected String title;

  public SuggestionItem() {
    _type = TypeName;
  }

  @Override
  public String get_id() {
    return _id;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
