package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::SelectSportstypesScreen. */
public interface ISelectSportstypesScreen extends IScreen {
}
