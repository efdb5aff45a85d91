/*
 * Gives every model class one reflective implementation of JSON reading and writing, deep copying,
 * attribute maps, equality and hashing. All of these walk the list from fields(), which orders
 * instance fields from ApiObject's own _type down to the runtime class's declarations and is
 * cached per class. Reading looks up each parsed name in keys(), which accepts both the Java field
 * name and its snake_case form, then converts the value to the field's type through fieldValue,
 * toArray and element. Writing and primitiveAttributesMap use the snake_case keys and skip nulls,
 * and enums travel as their internalValue in both directions.
 */
package com.tickaroo.apimodel.android;

import com.fasterxml.jackson.core.JsonGenerator;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sharedmodel.javamodel.FastJsonParser;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;
import com.tickaroo.sharedmodel.javamodel.ParsedField;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the API model classes. Parsing, writing, copying, attribute maps and equality work over
 * the declared fields of the class hierarchy; the JSON key of a field is its name in snake_case.
 */
public class ApiObject implements IApiObject, IParsableModel, Serializable {

  public static final String TypeName = "Tik::ApiModel::ApiObject";
  public static final long serialVersionUID = 0L;

  /**
   * Per-class caches shared by all instances and threads; fields() and keys() fill them lazily,
   * and entries are never removed.
   */
  private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
  private static final Map<Class<?>, Map<String, Field>> KEYS = new ConcurrentHashMap<>();

  /**
   * ApiObject's constructor sets this, then each subclass constructor overwrites it after the
   * superclass constructors run, so the most-derived class's name remains. As an instance field,
   * it is parsed, copied, compared and written (first, as "_type") like any other field.
   */
  protected String _type;

  public ApiObject() {
    _type = TypeName;
  }

  @Override
  public String get_type() {
    return _type;
  }

  @Override
  public void set_type(String type) {
    this._type = type;
  }

  /** Instance fields from ApiObject down to the runtime class, in declaration order. */
  static List<Field> fields(Class<?> type) {
    List<Field> cached = FIELDS.get(type);
    if (cached != null) {
      return cached;
    }
    // Each class is inserted at the front, so for AbstractRow the chain reads ApiObject,
    // AbstractRow, and fields come out superclass first.
    List<Class<?>> chain = new ArrayList<>();
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      chain.add(0, c);
    }
    List<Field> result = new ArrayList<>();
    for (Class<?> c : chain) {
      for (Field field : c.getDeclaredFields()) {
        int mod = field.getModifiers();
        // Static constants such as TypeName, serialVersionUID and the two caches are not model
        // data, so they are left out, along with transient and synthetic fields.
        if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
          continue;
        }
        // Needed because model fields are private and declared in subclasses; without it,
        // field.get and field.set below would throw IllegalAccessException.
        field.setAccessible(true);
        result.add(field);
      }
    }
    // The cached list is unmodifiable because every caller shares the same instance.
    result = Collections.unmodifiableList(result);
    FIELDS.put(type, result);
    return result;
  }

  private static Map<String, Field> keys(Class<?> type) {
    Map<String, Field> cached = KEYS.get(type);
    if (cached != null) {
      return cached;
    }
    // Both spellings map to the same Field, so "main_scores_titles" and "mainScoresTitles" set the
    // same field; names without capitals, such as "_col", produce one entry. If one field's snake
    // form equals another field's name, the later field wins that key.
    Map<String, Field> result = new HashMap<>();
    for (Field field : fields(type)) {
      result.put(field.getName(), field);
      result.put(jsonKey(field.getName()), field);
    }
    KEYS.put(type, result);
    return result;
  }

  /** camelCase field name to snake_case JSON key ("authorName" -> "author_name"). */
  static String jsonKey(String fieldName) {
    // An underscore goes before each capital unless the key is empty or already ends in '_', so
    // "URL" becomes "u_r_l" and "_Type" becomes "_type". Digits pass through unchanged, so
    // "opponent1" stays as it is.
    StringBuilder key = new StringBuilder();
    for (int i = 0; i < fieldName.length(); i++) {
      char c = fieldName.charAt(i);
      if (Character.isUpperCase(c)) {
        if (key.length() > 0 && key.charAt(key.length() - 1) != '_') {
          key.append('_');
        }
        key.append(Character.toLowerCase(c));
      } else {
        key.append(c);
      }
    }
    return key.toString();
  }

  @Override
  public void updateJsonAttributes(List<ParsedField> parsedFields, boolean failOnUnknown) throws IOException {
    Map<String, Field> keys = keys(getClass());
    for (ParsedField parsedField : parsedFields) {
      Field field = keys.get(parsedField.name);
      // An unknown name aborts the whole update with IOException only when failOnUnknown is set;
      // fields applied earlier from the same list stay set.
      if (field == null) {
        if (failOnUnknown) {
          throw new IOException("Unknown field " + parsedField.name + " on type " + _type);
        }
        continue;
      }
      try {
        Object value = fieldValue(field.getType(), parsedField);
        // A null result, from JSON null or a value that could not be converted, is stored into
        // reference fields but skipped for primitive ones, which keep their current value, because
        // Field.set would throw on null for an int or boolean.
        if (value != null || !field.getType().isPrimitive()) {
          field.set(this, value);
        }
      } catch (IllegalAccessException e) {
        throw new IOException(e);
      }
    }
  }

  private static Object fieldValue(Class<?> type, ParsedField f) {
    // JSON null takes precedence over every type, so it clears reference fields.
    if (f.isNull) {
      return null;
    }
    if (type == String.class) {
      return f.stringValue;
    }
    if (type == int.class || type == Integer.class) {
      return f.intValue;
    }
    if (type == long.class || type == Long.class) {
      return f.longValue;
    }
    if (type == double.class || type == Double.class) {
      return f.doubleValue;
    }
    // Floats have no slot of their own, so they are narrowed from doubleValue.
    if (type == float.class || type == Float.class) {
      return (float) f.doubleValue;
    }
    if (type == boolean.class || type == Boolean.class) {
      return f.boolValue;
    }
    if (type.isEnum()) {
      return enumValue(type, f.stringValue);
    }
    if (type.isArray()) {
      return f.listValue == null ? null : toArray(type.getComponentType(), f.listValue);
    }
    if (List.class.isAssignableFrom(type)) {
      // Lists are copied into a new ArrayList without converting their elements; maps are stored
      // as parsed and stay shared with the ParsedField.
      return f.listValue == null ? null : new ArrayList<>(f.listValue);
    }
    if (Map.class.isAssignableFrom(type)) {
      return f.mapValue;
    }
    // Any other type is treated as a nested model. The parsed object is kept only if it is an
    // instance of the declared type, so an object of an unrelated type leaves the field null.
    return type.isInstance(f.objectValue) ? f.objectValue : null;
  }

  private static Object toArray(Class<?> component, List<Object> values) {
    List<Object> converted = new ArrayList<>();
    for (Object value : values) {
      Object element = element(component, value);
      // Elements that are null or cannot be converted are dropped, so the array can be shorter
      // than the list: ["a", null, "b"] for a String[] field gives length 2.
      if (element != null) {
        converted.add(element);
      }
    }
    Object array = Array.newInstance(component, converted.size());
    for (int i = 0; i < converted.size(); i++) {
      // Array.set unboxes values into primitive component arrays such as int[].
      Array.set(array, i, converted.get(i));
    }
    return array;
  }

  @SuppressWarnings("unchecked")
  private static Object element(Class<?> component, Object value) {
    if (value == null) {
      return null;
    }
    // A nested array needs a nested list; anything else yields null, and the element is dropped.
    if (component.isArray()) {
      return value instanceof List ? toArray(component.getComponentType(), (List<Object>) value) : null;
    }
    // Models, maps and lists are not converted, only checked against the component type.
    if (value instanceof IModel || value instanceof Map || value instanceof List) {
      return component.isInstance(value) ? value : null;
    }
    // Scalars are wrapped in a fresh ParsedField so they can reuse fieldValue's type dispatch. For
    // example, a Double 2.7 for an int component fills intValue 2 through Number.intValue, and a
    // numeric 0 gives boolValue false.
    ParsedField f = new ParsedField(null);
    f.stringValue = value.toString();
    if (value instanceof Number) {
      f.intValue = ((Number) value).intValue();
      f.longValue = ((Number) value).longValue();
      f.doubleValue = ((Number) value).doubleValue();
      f.boolValue = f.longValue != 0;
    } else if (value instanceof Boolean) {
      f.boolValue = (Boolean) value;
      f.intValue = f.boolValue ? 1 : 0;
    }
    return fieldValue(component, f);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object enumValue(Class<?> type, String value) {
    if (value == null) {
      return null;
    }
    for (Object constant : type.getEnumConstants()) {
      // Matches first on the constant's internalValue exactly, then on its name ignoring case; the
      // first match in declaration order wins, and no match returns null.
      if (value.equals(internalValue(constant)) || ((Enum) constant).name().equalsIgnoreCase(value)) {
        return constant;
      }
    }
    return null;
  }

  private static Object internalValue(Object constant) {
    try {
      // getField finds only public fields. Enums without a public internalValue fall back to
      // name(), which enumValue's name match reads back.
      return constant.getClass().getField("internalValue").get(constant);
    } catch (ReflectiveOperationException e) {
      return ((Enum<?>) constant).name();
    }
  }

  @Override
  public void writeJsonAttributes(JsonGenerator generator, FastJsonParser parser) throws IOException {
    try {
      for (Field field : fields(getClass())) {
        Object value = field.get(this);
        // Null fields are omitted, but primitive fields are boxed and never null, so an unset _col
        // is written as 0 and an unset boolean as false.
        if (value != null) {
          generator.writeFieldName(jsonKey(field.getName()));
          writeValue(generator, parser, value);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IOException(e);
    }
  }

  private static void writeValue(JsonGenerator generator, FastJsonParser parser, Object value) throws IOException {
    // Enums are written as their internalValue so enumValue can read them back. Arrays are written
    // element by element so enum elements get the same treatment, and everything else goes to the
    // parser's serializeObject.
    if (value instanceof Enum) {
      parser.serializeObject(generator, internalValue(value));
    } else if (value != null && value.getClass().isArray()) {
      generator.writeStartArray();
      int length = Array.getLength(value);
      for (int i = 0; i < length; i++) {
        writeValue(generator, parser, Array.get(value, i));
      }
      generator.writeEndArray();
    } else {
      parser.serializeObject(generator, value);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends IModel> T deepCopy() {
    try {
      // Needs a no-argument constructor on the runtime class. The constructor's _type is then
      // overwritten by the copied field, so a changed _type survives the copy.
      ApiObject copy = getClass().getDeclaredConstructor().newInstance();
      for (Field field : fields(getClass())) {
        field.set(copy, copyValue(field.get(this)));
      }
      return (T) copy;
    } catch (ReflectiveOperationException e) {
      // Reflection failures, such as a missing constructor, become IllegalStateException because
      // deepCopy declares no checked exception.
      throw new IllegalStateException(e);
    }
  }

  private static Object copyValue(Object value) {
    // Nested models copy themselves, arrays keep their component type, lists become ArrayList, and
    // maps become LinkedHashMap in the source's iteration order. Map keys are not copied, and any
    // other value, such as a String or enum, is shared.
    if (value instanceof IModel) {
      return ((IModel) value).deepCopy();
    }
    if (value != null && value.getClass().isArray()) {
      int length = Array.getLength(value);
      Object copy = Array.newInstance(value.getClass().getComponentType(), length);
      for (int i = 0; i < length; i++) {
        Array.set(copy, i, copyValue(Array.get(value, i)));
      }
      return copy;
    }
    if (value instanceof List) {
      List<Object> copy = new ArrayList<>();
      for (Object element : (List<?>) value) {
        copy.add(copyValue(element));
      }
      return copy;
    }
    if (value instanceof Map) {
      Map<Object, Object> copy = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        copy.put(entry.getKey(), copyValue(entry.getValue()));
      }
      return copy;
    }
    return value;
  }

  @Override
  public Map<String, Object> primitiveAttributesMap() {
    Map<String, Object> map = new HashMap<>();
    try {
      for (Field field : fields(getClass())) {
        Object value = field.get(this);
        // Keys are the snake_case names used in JSON, and null fields are absent, while primitive
        // fields are always present.
        if (value != null) {
          map.put(jsonKey(field.getName()), primitive(value));
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return map;
  }

  private static Object primitive(Object value) {
    if (value instanceof IModel) {
      return ((IModel) value).primitiveAttributesMap();
    }
    if (value instanceof Enum) {
      return internalValue(value);
    }
    if (value != null && value.getClass().isArray()) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < Array.getLength(value); i++) {
        list.add(primitive(Array.get(value, i)));
      }
      return list;
    }
    if (value instanceof List) {
      List<Object> list = new ArrayList<>();
      for (Object element : (List<?>) value) {
        list.add(primitive(element));
      }
      return list;
    }
    // Maps and scalars come back unchanged, so a map field is shared with this object rather than
    // converted.
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so instances of different subclasses never compare equal,
    // even with identical field values.
    if (o == null || o.getClass() != getClass()) {
      return false;
    }
    try {
      for (Field field : fields(getClass())) {
        // deepEquals compares arrays element by element and compares nested models through their
        // own equals.
        if (!Objects.deepEquals(field.get(this), field.get(o))) {
          return false;
        }
      }
    } catch (IllegalAccessException e) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = getClass().hashCode();
    try {
      for (Field field : fields(getClass())) {
        Object value = field.get(this);
        // Only scalar values are mixed in, while arrays, nested models, lists and maps are
        // ignored. Equal objects therefore still hash alike, but objects that differ only in those
        // fields collide. Starting from the class hash matches equals' class check.
        if (value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Enum) {
          hash = 31 * hash + value.hashCode();
        }
      }
    } catch (IllegalAccessException e) {
      return hash;
    }
    return hash;
  }
}
