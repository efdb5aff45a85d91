package com.tickaroo.sharedmodel.javamodel;

import com.fasterxml.jackson.core.JsonGenerator;
import com.tickaroo.sharedmodel.IModel;

import java.io.IOException;
import java.util.List;

/** A model that takes its values from parsed JSON fields and writes them back. */
public interface IParsableModel extends IModel {
  void updateJsonAttributes(List<ParsedField> parsedFields, boolean failOnUnknown) throws IOException;

  void writeJsonAttributes(JsonGenerator generator, FastJsonParser parser) throws IOException;
}
