package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::Team. */
public interface ITeam extends IApiObject {
}
