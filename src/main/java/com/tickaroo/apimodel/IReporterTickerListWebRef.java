package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ReporterTickerListWebRef. */
public interface IReporterTickerListWebRef extends IAbstractRef {
}
