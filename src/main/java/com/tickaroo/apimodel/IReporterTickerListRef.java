package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ReporterTickerListRef. */
public interface IReporterTickerListRef extends IAbstractRef {
}
