package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CommentsRef. */
public interface ICommentsRef extends IAbstractRef {
}
