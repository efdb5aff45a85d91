package com.tickaroo.sharedmodel.javamodel;

import com.tickaroo.sharedmodel.IObjectFactory;

/** Creates an empty model for a "_type" name, or null when the name is unknown. */
public interface IParsableObjectFactory extends IObjectFactory {
  IParsableModel createInstanceByClassName(String className);
}
