/*
 * Field-less model; the constructor only sets _type to TypeName.
 */
package com.tickaroo.apimodel.android;

import com.tickaroo.apimodel.IApiClient;

/** Model class for "Tik::ApiModel::ApiClient". */
public class ApiClient extends ApiObject implements IApiClient {

  public static final String TypeName = "Tik::ApiModel::ApiClient";

  public ApiClient() {
    _type = TypeName;
  }
}
