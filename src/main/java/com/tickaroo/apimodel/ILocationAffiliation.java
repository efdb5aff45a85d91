package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::LocationAffiliation. */
public interface ILocationAffiliation extends IApiObject {
}
