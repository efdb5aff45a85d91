package com.tickaroo.apimodel.text;

/** API model type Tik::ApiModel::Text::QuoteSpan. */
public interface IQuoteSpan extends IAbstractSpan {
}
