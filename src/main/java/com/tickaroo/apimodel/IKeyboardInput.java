package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::KeyboardInput. */
public interface IKeyboardInput extends IAbstractInput {
}
