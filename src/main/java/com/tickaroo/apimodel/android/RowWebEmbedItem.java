/*
 * Row item holding an oEmbed object and a reference target; both are stored and returned
 * unchanged, and either may be null independently.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.apimodel.IRowWebEmbedItem;

/** Model class for "Tik::ApiModel::RowWebEmbedItem". */
public class RowWebEmbedItem extends AbstractRowItem implements IRowWebEmbedItem {

  public static final String TypeName = "Tik::ApiModel::RowWebEmbedItem";

  /**
   * Typed as IOEmbed; no data is fetched or checked here, and the object is kept exactly as set.
   */
  private IOEmbed oembed;
  private IAbstractRef ref;

  public RowWebEmbedItem() {
    _type = TypeName;
  }

  @Override
  public IOEmbed getOembed() {
    return oembed;
  }

  @Override
  public IAbstractRef getRef() {
    return ref;
  }

  public void setOembed(IOEmbed oembed) {
    this.oembed = oembed;
  }

  public void setRef(IAbstractRef ref) {
    this.ref = ref;
  }
}
