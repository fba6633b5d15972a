package framework.core.base.database.objectbox;

import io.objectbox.BoxStore;

/**
 * Holds the app's one open BoxStore. ObjectBoxPlugin sets it when the application starts; every
 * EntityType reads it from here.
 */
public final class StoreSupport {

    private static BoxStore store;

    private StoreSupport() {
    }

    public static void init(BoxStore boxStore) {
        store = boxStore;
    }

    static BoxStore getStore() {
        return store;
    }
}
