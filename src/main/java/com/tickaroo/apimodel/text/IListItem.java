package com.tickaroo.apimodel.text;

/** API model type Tik::ApiModel::Text::ListItem. */
public interface IListItem extends IAbstractAttribute {
}
