package com.tickaroo.apimodel.text;

/** API model type Tik::ApiModel::Text::StrikethroughSpan. */
public interface IStrikethroughSpan extends IAbstractSpan {
}
