package com.tickaroo.sharedmodel;

/** Marker for the factories that create model instances. */
public interface IObjectFactory {
}
