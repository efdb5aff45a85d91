package com.tickaroo.sharedmodel.javamodel;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Streams JSON with jackson-core into models: an object's "_type" names the class, which the
 * factories create in turn; unknown names give null (and are dropped from arrays).
 */
public class FastJsonParser {

  private static final JsonFactory JSON_FACTORY = new JsonFactory();
  private static final Object UNKNOWN = new Object();

  private final List<IParsableObjectFactory> factories;
  private final boolean failOnUnknown;

  public FastJsonParser(List<IParsableObjectFactory> factories) {
    this(factories, false);
  }

  public FastJsonParser(List<IParsableObjectFactory> factories, boolean failOnUnknown) {
    this.factories = new ArrayList<>(factories);
    this.failOnUnknown = failOnUnknown;
  }

  public IParsableModel createInstance(String className) {
    for (IParsableObjectFactory factory : factories) {
      IParsableModel model = factory.createInstanceByClassName(className);
      if (model != null) {
        return model;
      }
    }
    return null;
  }

  /** Parses a JSON document; objects become models (or maps without "_type"). */
  public Object parse(String json) throws IOException {
    if (json == null) {
      return null;
    }
    try (JsonParser parser = JSON_FACTORY.createParser(json)) {
      JsonToken token = parser.nextToken();
      if (token == null) {
        return null;
      }
      Object value = readValue(parser, token);
      return value == UNKNOWN ? null : value;
    }
  }

  private Object readValue(JsonParser parser, JsonToken token) throws IOException {
    switch (token) {
      case START_OBJECT:
        return readObject(parser);
      case START_ARRAY: {
        List<Object> list = new ArrayList<>();
        JsonToken next;
        while ((next = parser.nextToken()) != JsonToken.END_ARRAY) {
          if (next == null) {
            throw new IOException("Unexpected end of JSON array");
          }
          Object element = readValue(parser, next);
          if (element != UNKNOWN) {
            list.add(element);
          }
        }
        return list;
      }
      case VALUE_STRING:
        return parser.getText();
      case VALUE_NUMBER_INT:
        if (parser.getNumberType() == JsonParser.NumberType.BIG_INTEGER) {
          return parser.getDoubleValue();
        }
        return parser.getLongValue();
      case VALUE_NUMBER_FLOAT:
        return parser.getDoubleValue();
      case VALUE_TRUE:
        return Boolean.TRUE;
      case VALUE_FALSE:
        return Boolean.FALSE;
      case VALUE_NULL:
        return null;
      default:
        throw new IOException("Unexpected JSON token " + token);
    }
  }

  private Object readObject(JsonParser parser) throws IOException {
    List<ParsedField> fields = new ArrayList<>();
    Map<String, Object> raw = new LinkedHashMap<>();
    String type = null;
    JsonToken token;
    while ((token = parser.nextToken()) == JsonToken.FIELD_NAME) {
      String name = parser.getCurrentName();
      Object value = readValue(parser, parser.nextToken());
      if (value == UNKNOWN) {
        value = null;
      }
      if ("_type".equals(name) && value instanceof String) {
        type = (String) value;
      }
      raw.put(name, value);
      fields.add(toField(name, value));
    }
    if (token != JsonToken.END_OBJECT) {
      throw new IOException("Unexpected end of JSON object");
    }
    if (type == null) {
      return raw;
    }
    IParsableModel model = createInstance(type);
    if (model == null) {
      return UNKNOWN;
    }
    model.updateJsonAttributes(fields, failOnUnknown);
    return model;
  }

  @SuppressWarnings("unchecked")
  static ParsedField toField(String name, Object value) {
    ParsedField field = new ParsedField(name);
    if (value == null) {
      field.isNull = true;
    } else if (value instanceof String) {
      String text = (String) value;
      field.stringValue = text;
      field.boolValue = "true".equals(text);
      try {
        double number = Double.parseDouble(text);
        field.doubleValue = number;
        field.longValue = (long) number;
        field.intValue = (int) number;
      } catch (NumberFormatException ignored) {
        // not a number
      }
    } else if (value instanceof Long) {
      long number = (Long) value;
      field.longValue = number;
      field.intValue = (int) number;
      field.doubleValue = number;
      field.boolValue = number != 0;
      field.stringValue = Long.toString(number);
    } else if (value instanceof Double) {
      double number = (Double) value;
      field.doubleValue = number;
      field.longValue = (long) number;
      field.intValue = (int) number;
      field.stringValue = Double.toString(number);
    } else if (value instanceof Boolean) {
      field.boolValue = (Boolean) value;
      field.intValue = field.boolValue ? 1 : 0;
      field.stringValue = value.toString();
    } else if (value instanceof List) {
      field.listValue = (List<Object>) value;
    } else if (value instanceof Map) {
      field.mapValue = (Map<String, Object>) value;
    } else {
      field.objectValue = value;
    }
    return field;
  }

  /** Writes a whole model (or any JSON-like value) as a JSON string. */
  public String serialize(Object value) throws IOException {
    StringWriter writer = new StringWriter();
    try (JsonGenerator generator = JSON_FACTORY.createGenerator(writer)) {
      serializeObject(generator, value);
    }
    return writer.toString();
  }

  /** Writes one value; a model is written as an object holding its attributes. */
  public void serializeObject(JsonGenerator generator, Object value) throws IOException {
    if (value == null) {
      generator.writeNull();
    } else if (value instanceof IParsableModel) {
      generator.writeStartObject();
      ((IParsableModel) value).writeJsonAttributes(generator, this);
      generator.writeEndObject();
    } else if (value instanceof String) {
      generator.writeString((String) value);
    } else if (value instanceof Boolean) {
      generator.writeBoolean((Boolean) value);
    } else if (value instanceof Double || value instanceof Float) {
      generator.writeNumber(((Number) value).doubleValue());
    } else if (value instanceof Number) {
      generator.writeNumber(((Number) value).longValue());
    } else if (value instanceof Map) {
      generator.writeStartObject();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        generator.writeFieldName(String.valueOf(entry.getKey()));
        serializeObject(generator, entry.getValue());
      }
      generator.writeEndObject();
    } else if (value instanceof Collection) {
      generator.writeStartArray();
      for (Object element : (Collection<?>) value) {
        serializeObject(generator, element);
      }
      generator.writeEndArray();
    } else if (value.getClass().isArray()) {
      generator.writeStartArray();
      int length = Array.getLength(value);
      for (int i = 0; i < length; i++) {
        serializeObject(generator, Array.get(value, i));
      }
      generator.writeEndArray();
    } else {
      generator.writeString(value.toString());
    }
  }

  public void serializeArray(JsonGenerator generator, Object[] values) throws IOException {
    serializeObject(generator, values);
  }
}
