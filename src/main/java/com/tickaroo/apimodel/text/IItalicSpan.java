package com.tickaroo.apimodel.text;

/** API model type Tik::ApiModel::Text::ItalicSpan. */
public interface IItalicSpan extends IAbstractSpan {
}
