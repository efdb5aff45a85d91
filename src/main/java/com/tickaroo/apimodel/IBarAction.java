package com.tickaroo.apimodel;

/** API model type BarAction. */
public interface IBarAction extends IAbstractAction {
}
