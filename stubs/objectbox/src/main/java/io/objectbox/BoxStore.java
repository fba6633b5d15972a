// Stand-in for the ObjectBox API (io.objectbox): a small in-memory store with the members this app calls.
package io.objectbox;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * An open store: for each entity, its rows by key (a row maps property ids to values). Opening checks
 * every EntityInfo against the model: the entity's name and id, and each property's id, stored name
 * and type must be in the model, with no id above the model's last ids.
 */
public class BoxStore {
    private final String name;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Integer, TreeMap<Long, Map<Integer, Object>>> tables = new HashMap<>();
    private final Map<Integer, Long> lastKeys = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        this.name = builder.name;
        Map<String, ModelEntity> model = readModel(builder.model);
        for (EntityInfo<?> info : builder.entities) {
            check(model, info);
            boxes.put(info.getEntityClass(), newBox(info));
            tables.put(info.getEntityId(), new TreeMap<>());
        }
    }

    private <T> Box<T> newBox(EntityInfo<T> info) {
        return new Box<>(this, info);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of store " + name);
        }
        return box;
    }

    /** Stores a finished row and returns its key; key 0 takes the next free key. */
    synchronized long putRow(int entityId, long key, Map<Integer, Object> row) {
        long last = lastKeys.containsKey(entityId) ? lastKeys.get(entityId) : 0L;
        if (key == 0) {
            key = last + 1;
        }
        lastKeys.put(entityId, Math.max(last, key));
        tables.get(entityId).put(key, row);
        return key;
    }

    synchronized void removeRow(int entityId, long key) {
        tables.get(entityId).remove(key);
    }

    /** A snapshot of the entity's rows in key order. */
    synchronized TreeMap<Long, Map<Integer, Object>> rows(int entityId) {
        TreeMap<Long, Map<Integer, Object>> copy = new TreeMap<>();
        for (Map.Entry<Long, Map<Integer, Object>> entry : tables.get(entityId).entrySet()) {
            copy.put(entry.getKey(), new HashMap<>(entry.getValue()));
        }
        return copy;
    }

    /** One entity of the model: its id and, by property id, {stored name, secondary name, type}. */
    private static final class ModelEntity {
        final int id;
        final Map<Integer, String[]> properties = new HashMap<>();

        ModelEntity(int id) {
            this.id = id;
        }
    }

    private static Map<String, ModelEntity> readModel(byte[] bytes) {
        Map<String, ModelEntity> model = new HashMap<>();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            int lastEntityId = in.readInt();
            in.readLong();
            int entityCount = in.readInt();
            for (int e = 0; e < entityCount; e++) {
                String entityName = in.readUTF();
                int entityId = in.readInt();
                in.readLong();
                int lastPropertyId = in.readInt();
                in.readInt();
                if (entityId > lastEntityId) {
                    throw new IllegalStateException("Entity " + entityName + " id " + entityId + " is above the last entity id " + lastEntityId);
                }
                ModelEntity entity = new ModelEntity(entityId);
                int propertyCount = in.readInt();
                for (int p = 0; p < propertyCount; p++) {
                    String propertyName = in.readUTF();
                    int type = in.readInt();
                    int id = in.readInt();
                    in.readLong();
                    in.readInt();
                    String secondaryName = in.readUTF();
                    if (id > lastPropertyId) {
                        throw new IllegalStateException("Property " + entityName + "." + propertyName + " id " + id + " is above the last property id " + lastPropertyId);
                    }
                    entity.properties.put(id, new String[]{propertyName, secondaryName, String.valueOf(type)});
                }
                model.put(entityName, entity);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Bad model bytes", e);
        }
        return model;
    }

    private static void check(Map<String, ModelEntity> model, EntityInfo<?> info) {
        ModelEntity entity = model.get(info.getEntityName());
        if (entity == null || entity.id != info.getEntityId()) {
            throw new IllegalStateException("Entity " + info.getEntityName() + " id " + info.getEntityId() + " is not in the model");
        }
        for (Property<?> property : info.getAllProperties()) {
            String[] inModel = entity.properties.get(property.id);
            boolean nameMatches = inModel != null
                    && (inModel[0].equals(property.storedName()) || inModel[1].equals(property.name));
            if (!nameMatches || Integer.parseInt(inModel[2]) != modelType(property.type)) {
                throw new IllegalStateException("Property " + info.getEntityName() + "." + property.name + " id " + property.id + " does not match the model");
            }
        }
    }

    /** Model type codes: 1 boolean, 5 int, 6 long, 9 string. */
    private static int modelType(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return 1;
        }
        if (type == int.class || type == Integer.class) {
            return 5;
        }
        if (type == long.class || type == Long.class) {
            return 6;
        }
        if (type == String.class) {
            return 9;
        }
        throw new IllegalStateException("Unsupported property type " + type);
    }
}
