package com.tickaroo.apimodel.text;

import com.tickaroo.apimodel.IApiObject;

/** API model type Tik::ApiModel::Text::AttributedText. */
public interface IAttributedText extends IApiObject {
}
