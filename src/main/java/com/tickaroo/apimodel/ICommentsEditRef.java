package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CommentsEditRef. */
public interface ICommentsEditRef extends IAbstractEditRef {
}
