/*
 * State base that reduces to one ActiveState value: pre, running or post.
 */
package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractState. */
public interface IAbstractState extends IApiObject {
  ActiveState getActivestate();
}
