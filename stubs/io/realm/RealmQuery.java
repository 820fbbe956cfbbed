// Stand-in for io.realm.RealmQuery (Realm Java). Collects equalTo conditions on the named fields
// of a model (read by reflection) and runs them over Realm's in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    final Class<E> clazz;
    final List<Field> fields = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value);
    }

    /** The first stored object that meets every condition, or null. */
    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    private RealmQuery<E> add(String fieldName, Object value) {
        Field field = null;
        for (Class<?> c = clazz; c != null && field == null; c = c.getSuperclass()) {
            try {
                field = c.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        field.setAccessible(true);
        fields.add(field);
        values.add(value);
        return this;
    }

    List<E> run() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : Realm.objects(clazz)) {
            if (matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }

    private boolean matches(RealmObject object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                if (!same(fields.get(i).get(object), values.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Numbers compare by value, so an Integer finds a long field holding the same number.
    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(stored, value);
    }
}
