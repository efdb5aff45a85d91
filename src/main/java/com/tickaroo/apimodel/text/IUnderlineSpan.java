package com.tickaroo.apimodel.text;

/** API model type Tik::ApiModel::Text::UnderlineSpan. */
public interface IUnderlineSpan extends IAbstractSpan {
}
