package com.tickaroo.apimodel.text;

/** API model type Tik::ApiModel::Text::BoldSpan. */
public interface IBoldSpan extends IAbstractSpan {
}
