package com.tickaroo.apimodel;

/** API model type RubikAction. */
public interface IRubikAction extends IAbstractAction {
}
