// Stand-in for the ObjectBox API (io.objectbox): a small in-memory store with the members this app calls.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The stored objects of one entity class. Puts go through the entity's generated cursor; reads make a
 * new object with the no-argument constructor and set its fields from the stored row, so callers
 * always get copies, as from a database.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long getId(T entity) {
        return info.getIdGetter().getId(entity);
    }

    /** Inserts (key 0) or updates the entity; the cursor writes the new key back into it. */
    public long put(T entity) {
        Cursor<T> cursor = info.getCursorFactory().createCursor(new Transaction(), Cursor.newHandle(), store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    public void put(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) {
                put(entity);
            }
        }
    }

    /** Every stored object, in key order. */
    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> entry : store.rows(info.getEntityId()).entrySet()) {
            all.add(read(entry.getKey(), entry.getValue()));
        }
        return all;
    }

    public void remove(Collection<T> entities) {
        for (T entity : entities) {
            store.removeRow(info.getEntityId(), getId(entity));
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    private T read(long key, Map<Integer, Object> row) {
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Field field = info.getEntityClass().getDeclaredField(property.name);
                field.setAccessible(true);
                field.set(entity, convert(property.isId ? (Object) key : row.get(property.id), property.type));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName() + " " + key, e);
        }
    }

    /** Turns a stored value back into the field's type; a value left out reads as null, 0 or false. */
    private static Object convert(Object value, Class<?> type) {
        if (type == long.class || type == Long.class) {
            return value == null ? (type == long.class ? (Object) 0L : null) : ((Number) value).longValue();
        }
        if (type == int.class || type == Integer.class) {
            return value == null ? (type == int.class ? (Object) 0 : null) : ((Number) value).intValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            if (value == null) {
                return type == boolean.class ? (Object) false : null;
            }
            return value instanceof Boolean ? value : ((Number) value).longValue() != 0;
        }
        return value;
    }
}
