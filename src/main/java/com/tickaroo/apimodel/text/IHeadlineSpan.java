package com.tickaroo.apimodel.text;

/** API model type Tik::ApiModel::Text::HeadlineSpan. */
public interface IHeadlineSpan extends IAbstractSpan {
}
