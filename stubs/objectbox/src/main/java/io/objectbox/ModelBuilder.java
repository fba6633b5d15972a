// Stand-in for the ObjectBox API (io.objectbox): a small in-memory store with the members this app calls.
package io.objectbox;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the model bytes that BoxStoreBuilder takes: entities with their ids and properties (name,
 * type, id, flags, secondary name). BoxStore reads them back to check each entity's EntityInfo
 * against the model.
 */
public class ModelBuilder {
    private final List<EntityBuilder> entities = new ArrayList<>();
    private int lastEntityId;
    private long lastEntityUid;

    public ModelBuilder lastEntityId(int id, long uid) {
        this.lastEntityId = id;
        this.lastEntityUid = uid;
        return this;
    }

    /** The stand-in keeps no indexes or relations, so these ids are only accepted. */
    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    /**
     * Ignores both arguments, as lastIndexId does, whereas the ObjectBox ModelBuilder records the
     * last relation id and uid in the model.
     */
    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        EntityBuilder entity = new EntityBuilder(name);
        entities.add(entity);
        return entity;
    }

    public byte[] build() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(lastEntityId);
            out.writeLong(lastEntityUid);
            out.writeInt(entities.size());
            for (EntityBuilder entity : entities) {
                if (!entity.done) {
                    throw new IllegalStateException("entityDone() was not called for " + entity.name);
                }
                out.writeUTF(entity.name);
                out.writeInt(entity.id);
                out.writeLong(entity.uid);
                out.writeInt(entity.lastPropertyId);
                out.writeInt(entity.flags);
                out.writeInt(entity.properties.size());
                for (PropertyBuilder property : entity.properties) {
                    out.writeUTF(property.name);
                    out.writeInt(property.type);
                    out.writeInt(property.id);
                    out.writeLong(property.uid);
                    out.writeInt(property.flags);
                    out.writeUTF(property.secondaryName != null ? property.secondaryName : "");
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static class EntityBuilder {
        final String name;
        final List<PropertyBuilder> properties = new ArrayList<>();
        int id;
        long uid;
        int lastPropertyId;
        int flags;
        boolean done;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            // The uid argument is dropped here, while the library keeps it with the id.
            this.lastPropertyId = id;
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            if (done) {
                throw new IllegalStateException("Entity " + this.name + " is already done");
            }
            PropertyBuilder property = new PropertyBuilder(name, type);
            properties.add(property);
            return property;
        }

        public void entityDone() {
            done = true;
        }
    }

    public static class PropertyBuilder {
        final String name;
        final int type;
        int id;
        long uid;
        int flags;
        String secondaryName;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public PropertyBuilder secondaryName(String secondaryName) {
            this.secondaryName = secondaryName;
            return this;
        }
    }
}
