// Stand-in for the ObjectBox API (io.objectbox): a small in-memory store with the members this app calls.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

/** A built query: runs over the box's objects in key order and keeps those meeting every condition. */
public class Query<T> {
    private final Box<T> box;
    private final List<Condition> conditions;

    Query(Box<T> box, List<Condition> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    /** The first matching object by key, or null. */
    public T findFirst() {
        for (T entity : box.getAll()) {
            if (matches(entity)) {
                return entity;
            }
        }
        return null;
    }

    private boolean matches(T entity) {
        for (Condition condition : conditions) {
            if (!condition.holds(entity)) {
                return false;
            }
        }
        return true;
    }

    /** property == value, compared on the object's field. */
    static final class Condition {
        private final Property<?> property;
        private final Object value;

        Condition(Property<?> property, Object value) {
            this.property = property;
            this.value = value;
        }

        boolean holds(Object entity) {
            try {
                Field field = entity.getClass().getDeclaredField(property.name);
                field.setAccessible(true);
                return Objects.equals(field.get(entity), value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read " + property.name, e);
            }
        }
    }
}
