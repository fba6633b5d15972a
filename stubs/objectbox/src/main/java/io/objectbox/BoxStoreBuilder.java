// Stand-in for the ObjectBox API (io.objectbox): a small in-memory store with the members this app calls.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the model bytes and the entities, then opens the store. The store lives in memory, so the
 * Android context and the name only label it: each build() opens an empty store.
 */
public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();
    String name = "objectbox";

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
