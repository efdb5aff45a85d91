/*
 * An editable pair of scores with a title and a readonly flag. The constructor tags it with
 * TypeName in the inherited _type.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IEditableScore;

/** Model class for "Tik::ApiModel::EditableScore". */
public class EditableScore extends ApiObject implements IEditableScore {

  public static final String TypeName = "Tik::ApiModel::EditableScore";

  /**
   * A primitive, so it reads false until setReadonly(true) and can never be null.
   */
  private boolean readonly;
  private String score1;
  private String score2;
  private String title;

  public EditableScore() {
    _type = TypeName;
  }

  @Override
  public boolean getReadonly() {
    return readonly;
  }

  @Override
  public String getScore1() {
    return score1;
  }

  @Override
  public String getScore2() {
    return score2;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setReadonly(boolean readonly) {
    this.readonly = readonly;
  }

  /**
   * Declared by IEditableScore, unlike the readonly and title setters, so interface holders can
   * change the two scores only. It assigns even when readonly is true, because the flag is not
   * checked here.
   */
  @Override
  public void setScore1(String score1) {
    this.score1 = score1;
  }

  @Override
  public void setScore2(String score2) {
    this.score2 = score2;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
