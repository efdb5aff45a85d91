/*
 * Holds one media item shown in a row: preview data, credit, content warning, a playable flag, a
 * menu, a reference target and a sync state. All values are stored and returned as given.
 * previewRatio stays a String and is never parsed here, and the previewSlides array is shared with
 * callers rather than copied.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IMenu;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.ISyncState;

/** Model class for "Tik::ApiModel::RowMediaItem". */
public class RowMediaItem extends AbstractRowItem implements IRowMediaItem {

  public static final String TypeName = "Tik::ApiModel::RowMediaItem";

  private String contentWarning;
  private String credit;
  /**
   * Primitive flag, so it reads false until setIsPlayable(true) is called.
   */
  private boolean isPlayable;
  private IMenu menu;
  private String preview;
  private String previewRatio;
  private String[] previewSlides;
  private IAbstractRef ref;
  private ISyncState sync;

  public RowMediaItem() {
    _type = TypeName;
  }

  @Override
  public String getContentWarning() {
    return contentWarning;
  }

  @Override
  public String getCredit() {
    return credit;
  }

  @Override
  public boolean getIsPlayable() {
    return isPlayable;
  }

  @Override
  public IMenu getMenu() {
    return menu;
  }

  @Override
  public String getPreview() {
    return preview;
  }

  @Override
  public String getPreviewRatio() {
    return previewRatio;
  }

  @Override
  public String[] getPreviewSlides() {
    return previewSlides;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  @Override
  public ISyncState getSync() {
    return sync;
  }

  @Override
  public void setContentWarning(String contentWarning) {
    this.contentWarning = contentWarning;
  }

  @Override
  public void setCredit(String credit) {
    this.credit = credit;
  }

  @Override
  public void setIsPlayable(boolean isPlayable) {
    this.isPlayable = isPlayable;
  }

  @Override
  public void setMenu(IMenu menu) {
    this.menu = menu;
  }

  @Override
  public void setPreview(String preview) {
    this.preview = preview;
  }

  @Override
  public void setPreviewRatio(String previewRatio) {
    this.previewRatio = previewRatio;
  }

  @Override
  public void setPreviewSlides(String[] previewSlides) {
    this.previewSlides = previewSlides;
  }

  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }

  public void setSync(ISyncState sync) {
    this.sync = sync;
  }
}
