package com.tickaroo.apimodel.text;

import com.tickaroo.apimodel.IApiObject;

/** API model type Tik::ApiModel::Text::AbstractAttribute. */
public interface IAbstractAttribute extends IApiObject {
}
