/*
 * Gives every sync model reflective JSON conversion. updateFromJson writes decoded values into the
 * instance fields found by fields(), and toJsonMap reads them back along with the "_type" name
 * from tikTypeName. SyncJson converts each value in both directions and creates nested models, so
 * the two classes call each other recursively. Keys without a matching field are kept per instance
 * and written back, and equals and hashCode compare the resulting JSON maps.
 */
package com.tickaroo.sync;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of all sync models. Values are held in the declared (snake_case) fields of the subclasses;
 * the JSON form uses the field names as keys and the C++ model name under "_type".
 */
public abstract class NativeObject implements INativeObject {

    /**
     * Holds the field list of each class, filled lazily. Two threads may build the same list at
     * once; the later put replaces an equal list.
     */
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** JSON keys the model has no field for, kept so that a read model is written back whole. */
    private transient Map<String, Object> tikUnknown;

    protected NativeObject() {
    }

    /**
     * Performs only an unchecked cast: the value comes back unchanged, and a wrong type shows up
     * as a ClassCastException where the caller assigns it.
     */
    @SuppressWarnings("unchecked")
    protected <T> T convertTypeToInterface(Object value) {
        return (T) value;
    }

    /**
     * Performs the same unchecked pass-through cast as convertTypeToInterface, in the other
     * direction.
     */
    @SuppressWarnings("unchecked")
    protected <T> T convertInterfaceToType(Object value) {
        return (T) value;
    }

    protected <T> T convertTypeToInterfaceArray(Object[] values, Class<T> arrayType) {
        return copyArray(values, arrayType);
    }

    protected <T> T convertInterfaceToTypeArray(Object[] values, Class<T> arrayType) {
        return copyArray(values, arrayType);
    }

    /**
     * arrayType must be an array class, since its component type creates the copy. An element that
     * does not fit throws ArrayStoreException from System.arraycopy, and null input gives null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T copyArray(Object[] values, Class<T> arrayType) {
        if (values == null) {
            return null;
        }
        Object[] result = (Object[]) Array.newInstance(arrayType.getComponentType(), values.length);
        System.arraycopy(values, 0, result, 0, values.length);
        return (T) result;
    }

    /** The C++ model name ("Tik::Model::..."), read from the class's tikCPPType(). */
    public String tikTypeName() {
        // Walks up from the runtime class, so the nearest declared tikCPPType wins; a subclass
        // without one reports its superclass's name.
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod("tikCPPType");
                m.setAccessible(true);
                return (String) m.invoke(this);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new NativeException("tikCPPType of " + c.getName(), e);
            }
        }
        // Reached only when no class in the chain declares tikCPPType; for a class Media this
        // would give "Tik::Model::Media".
        return "Tik::Model::" + getClass().getSimpleName();
    }

    /** Sets the fields from a decoded JSON object (maps, lists, strings, numbers, booleans). */
    public void updateFromJson(Map<String, Object> json) {
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            // The type name is not a field; toJsonMap recomputes it on every write.
            if ("_type".equals(entry.getKey())) {
                continue;
            }
            Field field = field(getClass(), entry.getKey());
            if (field == null) {
                if (tikUnknown == null) {
                    tikUnknown = new LinkedHashMap<>();
                }
                // Later reads add or overwrite unknown keys, which are never cleared.
                tikUnknown.put(entry.getKey(), entry.getValue());
                continue;
            }
            try {
                // A NativeException from the conversion leaves the fields set by earlier entries
                // in place.
                field.set(this, SyncJson.toFieldValue(entry.getValue(), field.getType()));
            } catch (IllegalAccessException e) {
                throw new NativeException("cannot set " + field.getName(), e);
            }
        }
    }

    /** The JSON object of this model: "_type", every set field and the unknown keys read before. */
    public Map<String, Object> toJsonMap() {
        Map<String, Object> result = new LinkedHashMap<>();
        // "_type" comes first, then the unknown keys, then the fields in fields() order.
        result.put("_type", tikTypeName());
        if (tikUnknown != null) {
            result.putAll(tikUnknown);
        }
        for (Field field : fields(getClass())) {
            try {
                Object value = field.get(this);
                // Null fields are omitted, so reading the result back leaves such fields as they
                // were; primitive fields are boxed and always written.
                if (value != null) {
                    result.put(field.getName(), SyncJson.toJsonValue(value));
                }
            } catch (IllegalAccessException e) {
                throw new NativeException("cannot read " + field.getName(), e);
            }
        }
        return result;
    }

    public String toJson() {
        return SyncJson.write(toJsonMap());
    }

    @Override
    public String toString() {
        return toJson();
    }

    private static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    /** Instance fields of the class and its model superclasses; a subclass field hides a superclass one. */
    static List<Field> fields(Class<?> type) {
        // The first call per class builds the list; later calls return that same list object.
        List<Field> cached = FIELDS.get(type);
        if (cached != null) {
            return cached;
        }
        List<Field> result = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Class<?> c = type; c != null && c != NativeObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Skips transient fields such as tikUnknown, statics, synthetic fields, and names
                // already taken by a subclass field, so subclass fields come first and hide
                // superclass ones.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || names.contains(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                names.add(f.getName());
                result.add(f);
            }
        }
        FIELDS.put(type, result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        // Objects are equal when they share a runtime class and have equal JSON maps, unknown keys
        // included; both objects are serialized on every call.
        return toJsonMap().equals(((NativeObject) other).toJsonMap());
    }

    @Override
    public int hashCode() {
        // Built from the same JSON map as equals, so equal objects hash alike; the value changes
        // whenever a field changes.
        return Arrays.hashCode(new Object[]{getClass(), toJsonMap()});
    }
}
