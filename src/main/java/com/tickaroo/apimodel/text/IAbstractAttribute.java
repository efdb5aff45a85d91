package com.tickaroo.apimodel.text;

import com.tickaroo.apimodel.IApiObject;

/** API model type Tik::ApiModel::Text::AbstractAttribute. */
public interface IAbstractAttribute extends IApiObject {
  /** Narrows the copy type so Kotlin callers need no type argument. */
  @Override
  IAbstractAttribute deepCopy();
}
