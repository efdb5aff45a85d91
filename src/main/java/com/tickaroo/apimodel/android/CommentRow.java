/*
 * Comment row holding text, a ts value, an owner, media, state, menu, icon and appearance strings,
 * on top of AbstractRow's attributes. AbstractRow's fields come first in ApiObject's field order,
 * so they are written before these.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractState;
import com.tickaroo.apimodel.ICommentRow;
import com.tickaroo.apimodel.IMenu;
import com.tickaroo.apimodel.IOwner;
import com.tickaroo.apimodel.IRowMediaItem;

/** Model class for "Tik::ApiModel::CommentRow". */
public class CommentRow extends AbstractRow implements ICommentRow {

  public static final String TypeName = "Tik::ApiModel::CommentRow";

  /**
   * A parsed string array drops null elements and keeps numbers and booleans as their text.
   */
  private String[] appearance;
  private String icon;
  /**
   * On parse, elements that are not IRowMediaItem instances are dropped, which can shorten the
   * array.
   */
  private IRowMediaItem[] media;
  private IMenu menu;
  private IOwner owner;
  private IAbstractState state;
  private String text;
  /**
   * Read from the parsed field's intValue; it defaults to 0 and is always written, because a boxed
   * int is never null.
   */
  private int ts;

  public CommentRow() {
    _type = TypeName;
  }

  @Override
  public String[] getAppearance() {
    return appearance;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public IRowMediaItem[] getMedia() {
    return media;
  }

  @Override
  public IMenu getMenu() {
    return menu;
  }

  @Override
  public IOwner getOwner() {
    return owner;
  }

  @Override
  public IAbstractState getState() {
    return state;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public int getTs() {
    return ts;
  }

  public void setAppearance(String[] appearance) {
    this.appearance = appearance;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setMedia(IRowMediaItem[] media) {
    this.media = media;
  }

  @Override
  public void setMenu(IMenu menu) {
    this.menu = menu;
  }

  public void setOwner(IOwner owner) {
    this.owner = owner;
  }

  public void setState(IAbstractState state) {
    this.state = state;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setTs(int ts) {
    this.ts = ts;
  }
}
