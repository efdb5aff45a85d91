package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::AbstractInput. */
public interface IAbstractInput extends IApiObject {
}
