package com.tickaroo.sharedmodel;

import java.io.IOException;

/** Reads models from and writes them to JSON. */
public interface IModelOperations {
  <T> T deserializeModel(String json, Class<T> clazz) throws IOException;

  String serializeModel(IModel model) throws IOException;
}
