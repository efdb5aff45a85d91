package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::FollowSuggestionRow. */
public interface IFollowSuggestionRow extends IAbstractRow {
}
