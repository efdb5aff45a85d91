package com.tickaroo.apimodel.text;

/** API model type Tik::ApiModel::Text::OrderedList. */
public interface IOrderedList extends IAbstractAttribute {
}
