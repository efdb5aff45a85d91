package com.tickaroo.sharedmodel.javamodel;

import java.util.List;
import java.util.Map;

/** One JSON key with its value, already converted to the forms a model may need. */
public class ParsedField {
  public String name;
  /** Text of a string, number or boolean value. */
  public String stringValue;
  public int intValue;
  public long longValue;
  public double doubleValue;
  public boolean boolValue;
  /** A nested object with a known "_type" (null for unknown types). */
  public Object objectValue;
  /** Elements of an array: models, Strings, Longs, Doubles, Booleans, Maps or Lists. */
  public List<Object> listValue;
  /** A nested object without "_type", as a plain map. */
  public Map<String, Object> mapValue;
  public boolean isNull;

  public ParsedField(String name) {
    this.name = name;
  }
}
