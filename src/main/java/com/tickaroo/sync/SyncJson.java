/*
 * Converts between JSON text and sync models in two stages. parse and read turn text into
 * LinkedHashMaps, ArrayLists, strings, numbers, booleans and null. toFieldValue then shapes that
 * tree to a target Java type, choosing model classes through modelClass and filling them with
 * NativeObject.updateFromJson, which calls back into toFieldValue for each field. Writing runs the
 * other way: toJsonValue and NativeObject.toJsonMap flatten models and arrays into maps and lists,
 * and write streams them through a Jackson generator. Model classes are found by naming
 * convention, from "_type" or from an interface name.
 */
package com.tickaroo.sync;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Reads and writes sync models as JSON (jackson-core); the model class comes from "_type" or the asked type. */
public final class SyncJson {

    /**
     * One shared factory creates a new parser or generator for each call.
     */
    private static final JsonFactory FACTORY = new JsonFactory();
    private static final String TYPE_PREFIX = "Tik::Model::";

    private SyncJson() {
    }

    /** Decodes a JSON object into the model for its "_type", or else for the asked interface/class. */
    public static <T> T fromJson(String json, Class<T> type) {
        Object value = parse(json);
        // Only a top-level object is accepted; arrays and scalars throw.
        if (!(value instanceof Map)) {
            throw new NativeException("not a JSON object");
        }
        // If no model class fits, toFieldValue yields null and so does this method; with Object as
        // the type, the bare map comes back.
        return type.cast(toFieldValue(value, type));
    }

    public static String toJson(INativeObject object) {
        return write(toJsonValue(object));
    }

    /** Parses JSON text into maps, lists, strings, numbers, booleans and null. */
    public static Object parse(String json) {
        // Only the first JSON value is read; any text after it is not examined.
        try (JsonParser parser = FACTORY.createParser(json)) {
            JsonToken token = parser.nextToken();
            // Empty or whitespace-only text yields no token.
            if (token == null) {
                throw new NativeException("empty JSON");
            }
            return read(parser, token);
        } catch (IOException e) {
            // Jackson's parse errors become unchecked NativeExceptions.
            throw new NativeException("invalid JSON: " + e.getMessage(), e);
        }
    }

    private static Object read(JsonParser parser, JsonToken token) throws IOException {
        switch (token) {
            case START_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                // The loop stops at END_OBJECT. A repeated key keeps its last value, and the map
                // keeps the keys in input order.
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    String name = parser.currentName();
                    map.put(name, read(parser, parser.nextToken()));
                }
                return map;
            }
            case START_ARRAY: {
                List<Object> list = new ArrayList<>();
                JsonToken t;
                while ((t = parser.nextToken()) != JsonToken.END_ARRAY) {
                    list.add(read(parser, t));
                }
                return list;
            }
            case VALUE_STRING:
                return parser.getText();
            case VALUE_NUMBER_INT:
                // Jackson returns the smallest type that fits: Integer, Long or BigInteger.
                return parser.getNumberValue();
            case VALUE_NUMBER_FLOAT:
                // Fractions are always read as Double, so digits beyond double precision are lost.
                return parser.getDoubleValue();
            case VALUE_TRUE:
                return Boolean.TRUE;
            case VALUE_FALSE:
                return Boolean.FALSE;
            default:
                // JSON null and any other token end up here as null.
                return null;
        }
    }

    /** Converts a decoded JSON value to a value of the given field type. */
    @SuppressWarnings("unchecked")
    static Object toFieldValue(Object json, Class<?> type) {
        // Checked before null, so a missing value gives a primitive field its zero or false rather
        // than null.
        if (type.isPrimitive()) {
            return primitive(json, type);
        }
        if (json == null) {
            return null;
        }
        if (type == String.class) {
            // Other values are turned into text: 42 becomes "42".
            return json instanceof String ? json : String.valueOf(json);
        }
        if (Number.class.isAssignableFrom(type) || type == Boolean.class) {
            return boxed(json, type);
        }
        // Each element is converted against the component type, so JSON [1,"2"] read into an int[]
        // gives {1, 2}.
        if (type.isArray()) {
            if (!(json instanceof List)) {
                throw new NativeException("expected a JSON array for " + type.getSimpleName());
            }
            List<Object> list = (List<Object>) json;
            Object array = Array.newInstance(type.getComponentType(), list.size());
            for (int i = 0; i < list.size(); i++) {
                Array.set(array, i, toFieldValue(list.get(i), type.getComponentType()));
            }
            return array;
        }
        // For a model type or Object, a map becomes a new model filled by updateFromJson, and
        // nested objects come back through this method.
        if (json instanceof Map && (INativeObject.class.isAssignableFrom(type) || type == Object.class)) {
            Map<String, Object> map = (Map<String, Object>) json;
            Class<? extends NativeObject> model = modelClass(map.get("_type"), type);
            if (model == null) {
                // With no model class, an Object field keeps the raw map, while a model-typed
                // field gets null.
                return type == Object.class ? map : null;
            }
            NativeObject object = newInstance(model);
            object.updateFromJson(map);
            return object;
        }
        // Fallback for fields such as List or Map, which take the decoded value as it is.
        if (type.isInstance(json)) {
            return json;
        }
        throw new NativeException("cannot convert " + json + " to " + type.getSimpleName());
    }

    private static Object primitive(Object json, Class<?> type) {
        if (json == null) {
            // A missing value becomes 0 in the field's own width, or false for boolean.
            return type == boolean.class ? Boolean.FALSE : boxed(0, box(type));
        }
        return boxed(json, box(type));
    }

    private static Class<?> box(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == boolean.class) return Boolean.class;
        // char and any other unlisted primitive are refused.
        throw new NativeException("unsupported field type " + type);
    }

    private static Object boxed(Object json, Class<?> type) {
        if (type == Boolean.class) {
            if (json instanceof Boolean) return json;
            // Numbers are truncated first, so 0.5 gives false and 2 gives true.
            if (json instanceof Number) return ((Number) json).intValue() != 0;
            // Strings follow Boolean.parseBoolean: "TRUE" gives true and "yes" gives false.
            return Boolean.parseBoolean(String.valueOf(json));
        }
        Number n;
        if (json instanceof Number) {
            n = (Number) json;
        } else if (json instanceof Boolean) {
            n = ((Boolean) json) ? 1 : 0;
        } else {
            try {
                // Strings go through double, so "42" and "3.9" read into an int field give 42 and
                // 3.
                n = Double.parseDouble(String.valueOf(json));
            } catch (NumberFormatException e) {
                throw new NativeException("not a number: " + json, e);
            }
        }
        // Narrowing uses Number's conversions, so 300 read into a byte wraps to 44.
        if (type == Integer.class) return n.intValue();
        if (type == Long.class) return n.longValue();
        if (type == Double.class) return n.doubleValue();
        if (type == Float.class) return n.floatValue();
        if (type == Short.class) return n.shortValue();
        if (type == Byte.class) return n.byteValue();
        // A field typed as Number itself keeps the decoded type.
        return n;
    }

    /** The model class for a "_type" name if it fits the wanted type, else the implementation of the wanted type. */
    static Class<? extends NativeObject> modelClass(Object typeName, Class<?> wanted) {
        if (typeName instanceof String) {
            Class<? extends NativeObject> named = classForTypeName((String) typeName);
            // The named class is used only if it fits the wanted type; otherwise it is ignored
            // rather than reported.
            if (named != null && wanted.isAssignableFrom(named)) {
                return named;
            }
        }
        return implementationOf(wanted);
    }

    /** "Tik::Model::Content::QuoteContentBlock" -> com.tickaroo.sync.content.QuoteContentBlock. */
    static Class<? extends NativeObject> classForTypeName(String typeName) {
        // Names without the prefix never map to a model.
        if (!typeName.startsWith(TYPE_PREFIX)) {
            return null;
        }
        // Namespaces become lowercased packages and the last part stays the class name:
        // "Tik::Model::Match" gives com.tickaroo.sync.Match.
        String[] parts = typeName.substring(TYPE_PREFIX.length()).split("::");
        StringBuilder name = new StringBuilder("com.tickaroo.sync.");
        for (int i = 0; i < parts.length - 1; i++) {
            name.append(parts[i].toLowerCase(Locale.ROOT)).append('.');
        }
        name.append(parts[parts.length - 1]);
        return loadModel(name.toString());
    }

    /** A concrete model class itself, or for an interface IX the class X beside it. */
    static Class<? extends NativeObject> implementationOf(Class<?> type) {
        // A concrete model class needs no lookup.
        if (NativeObject.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
            return type.asSubclass(NativeObject.class);
        }
        if (type.isInterface() && type.getSimpleName().startsWith("I")) {
            // IMatch in com.tickaroo.sync gives com.tickaroo.sync.Match, which is accepted only if
            // it implements IMatch.
            Class<? extends NativeObject> impl = loadModel(type.getPackage().getName() + "." + type.getSimpleName().substring(1));
            if (impl != null && type.isAssignableFrom(impl)) {
                return impl;
            }
        }
        return null;
    }

    private static Class<? extends NativeObject> loadModel(String className) {
        try {
            // Class.forName loads and initializes the class; a missing, abstract or non-model
            // class gives null.
            Class<?> c = Class.forName(className);
            if (NativeObject.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                return c.asSubclass(NativeObject.class);
            }
        } catch (ClassNotFoundException e) {
            // not a sync model
        }
        return null;
    }

    private static NativeObject newInstance(Class<? extends NativeObject> type) {
        try {
            // Requires a no-argument constructor; reflection failures become NativeException.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new NativeException("cannot create " + type.getName(), e);
        }
    }

    /** Converts a field value to its JSON form (maps, lists and plain values). */
    static Object toJsonValue(Object value) {
        // Models become their JSON maps, and toJsonMap recurses into nested models.
        if (value instanceof NativeObject) {
            return ((NativeObject) value).toJsonMap();
        }
        // Arrays, primitive ones included, become lists with each element converted.
        if (value != null && value.getClass().isArray()) {
            int length = Array.getLength(value);
            List<Object> list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                list.add(toJsonValue(Array.get(value, i)));
            }
            return list;
        }
        // Lists and maps pass through unchanged; write converts any models found inside them.
        return value;
    }

    static String write(Object value) {
        StringWriter out = new StringWriter();
        // The generator is closed before out is read, which flushes any buffered output.
        try (JsonGenerator generator = FACTORY.createGenerator(out)) {
            write(generator, value);
        } catch (IOException e) {
            throw new NativeException("cannot write JSON", e);
        }
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    private static void write(JsonGenerator g, Object value) throws IOException {
        if (value == null) {
            g.writeNull();
        } else if (value instanceof Map) {
            g.writeStartObject();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                g.writeFieldName(e.getKey());
                write(g, e.getValue());
            }
            g.writeEndObject();
        } else if (value instanceof List) {
            g.writeStartArray();
            for (Object o : (List<Object>) value) {
                write(g, o);
            }
            g.writeEndArray();
        } else if (value instanceof NativeObject || value.getClass().isArray()) {
            // Handles models and arrays nested inside lists or maps, which toJsonValue leaves
            // unconverted.
            write(g, toJsonValue(value));
        } else if (value instanceof String) {
            g.writeString((String) value);
        } else if (value instanceof Boolean) {
            g.writeBoolean((Boolean) value);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            // Integral boxes are written as exact integers through long.
            g.writeNumber(((Number) value).longValue());
        } else if (value instanceof Number) {
            // Other numbers, BigInteger included, are written as doubles and may lose precision.
            g.writeNumber(((Number) value).doubleValue());
        } else {
            // Any other value is written as the text of String.valueOf.
            g.writeString(String.valueOf(value));
        }
    }
}
