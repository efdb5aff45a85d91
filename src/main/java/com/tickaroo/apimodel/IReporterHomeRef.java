package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ReporterHomeRef. */
public interface IReporterHomeRef extends IAbstractRef {
}
