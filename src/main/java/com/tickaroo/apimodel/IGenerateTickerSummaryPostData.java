package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::GenerateTickerSummaryPostData. */
public interface IGenerateTickerSummaryPostData extends IAbstractPostData {
}
