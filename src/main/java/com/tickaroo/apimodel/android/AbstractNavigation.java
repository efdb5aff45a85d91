/*
 * Navigation model that carries one target screen configuration, written by setTargetScreenConfig
 * and read back unchanged by getTargetScreenConfig.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IAbstractNavigation;
import com.tickaroo.apimodel.IScreenConfig;

/** Model class for "Tik::ApiModel::AbstractNavigation". */
public class AbstractNavigation extends ApiObject implements IAbstractNavigation {

  public static final String TypeName = "Tik::ApiModel::AbstractNavigation";

  /**
   * Null until set; stored by reference with no copy or check, so callers must handle a missing
   * target.
   */
  private IScreenConfig targetScreenConfig;

  public AbstractNavigation() {
    _type = TypeName;
  }

  @Override
  public IScreenConfig getTargetScreenConfig() {
    return targetScreenConfig;
  }

  public void setTargetScreenConfig(IScreenConfig targetScreenConfig) {
    this.targetScreenConfig = targetScreenConfig;
  }
}
