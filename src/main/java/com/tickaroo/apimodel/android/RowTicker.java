/*
 * Row item linking a ticker reference with its scoreboard; both fields are interface-typed, so any
 * ref or scoreboard implementation can be stored.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IRowTicker;

/** Model class for "Tik::ApiModel::RowTicker". */
public class RowTicker extends AbstractRowItem implements IRowTicker {

  public static final String TypeName = "Tik::ApiModel::RowTicker";

  private IAbstractRef ref;
  /**
   * Null until setScoreboard runs; the getter returns the stored object without copying.
   */
  private IAbstractScoreboard scoreboard;

  public RowTicker() {
    _type = TypeName;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  @Override
  public IAbstractScoreboard getScoreboard() {
    return scoreboard;
  }

  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }

  public void setScoreboard(IAbstractScoreboard scoreboard) {
    this.scoreboard = scoreboard;
  }
}
