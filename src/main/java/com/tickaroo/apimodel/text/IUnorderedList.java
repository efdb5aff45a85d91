package com.tickaroo.apimodel.text;

/** API model type Tik::ApiModel::Text::UnorderedList. */
public interface IUnorderedList extends IAbstractAttribute {
}
