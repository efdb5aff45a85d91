/*
 * Title and subtitle pair, used as the meta info entries of an owner meta row.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ProfileHeaderMetaInfo. */
public interface IProfileHeaderMetaInfo extends IApiObject {
  String getSubtitle();

  String getTitle();
}
