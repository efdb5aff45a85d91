/*
 * Carries no data besides _type, which its constructor sets; all behavior comes from ApiObject.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IApiClientConfig;

/** Model class for "Tik::ApiModel::ApiClientConfig". */
public class ApiClientConfig extends ApiObject implements IApiClientConfig {

  public static final String TypeName = "Tik::ApiModel::ApiClientConfig";

  public ApiClientConfig() {
    _type = TypeName;
  }
}
