package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::CommentsScreen. */
public interface ICommentsScreen extends IScreen {
}
