package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::TickerResultsMatch. */
public interface ITickerResultsMatch extends IApiObject {
}
