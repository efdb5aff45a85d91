package com.tickaroo.sharedmodel;

import java.util.Map;

/** A model object that can copy itself and expose its plain attributes. */
public interface IModel {
  <T extends IModel> T deepCopy();

  Map<String, Object> primitiveAttributesMap();
}
