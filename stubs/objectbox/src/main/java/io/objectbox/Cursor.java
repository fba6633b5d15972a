// Stand-in for the ObjectBox API (io.objectbox): a small in-memory store with the members this app calls.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the generated cursors. A generated put hands the entity's values to the static collect
 * calls, keyed by property id (id 0 = leave the value out). Flag 1 starts a row, flag 2 finishes it:
 * the row is then stored under the given key, or under a new key when the key is 0, and that key is
 * returned. In the real library these calls are native; here they fill a row of the in-memory store.
 */
public abstract class Cursor<T> {
    private static final int FLAG_FIRST = 1;
    private static final int FLAG_COMPLETE = 2;
    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;
    private final Map<Integer, Object> row = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
        OPEN.put(cursor, this);
    }

    /** Writes the entity and returns its key. */
    public abstract long put(T entity);

    /** Reads the entity's key; each generated cursor implements it. */
    public abstract long getId(T entity);

    static long newHandle() {
        return HANDLES.incrementAndGet();
    }

    void close() {
        OPEN.remove(cursor);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> c = start(cursor, flags);
        c.collect(idStr1, valueStr1);
        c.collect(idStr2, valueStr2);
        c.collect(idStr3, valueStr3);
        c.collect(idStr4, valueStr4);
        return c.finish(keyIfComplete, flags);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes, byte[] valueBytes,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat, float valueFloat, int idDouble, double valueDouble) {
        Cursor<?> c = start(cursor, flags);
        c.collect(idStr1, valueStr1);
        c.collect(idStr2, valueStr2);
        c.collect(idStr3, valueStr3);
        c.collect(idBytes, valueBytes != null ? valueBytes.clone() : null);
        c.collect(idLong1, valueLong1);
        c.collect(idLong2, valueLong2);
        c.collect(idLong3, valueLong3);
        c.collect(idInt1, valueInt1);
        c.collect(idInt2, valueInt2);
        c.collect(idInt3, valueInt3);
        c.collect(idFloat, valueFloat);
        c.collect(idDouble, valueDouble);
        return c.finish(keyIfComplete, flags);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        Cursor<?> c = start(cursor, flags);
        c.collect(idLong1, valueLong1);
        c.collect(idLong2, valueLong2);
        c.collect(idLong3, valueLong3);
        c.collect(idLong4, valueLong4);
        return c.finish(keyIfComplete, flags);
    }

    private static Cursor<?> start(long handle, int flags) {
        Cursor<?> c = OPEN.get(handle);
        if (c == null) {
            throw new IllegalStateException("Cursor " + handle + " is not open");
        }
        if ((flags & FLAG_FIRST) != 0) {
            c.row.clear();
        }
        return c;
    }

    private void collect(int propertyId, Object value) {
        if (propertyId != 0) {
            row.put(propertyId, value);
        }
    }

    private long finish(long key, int flags) {
        if ((flags & FLAG_COMPLETE) == 0) {
            return 0;
        }
        long stored = boxStore.putRow(entityInfo.getEntityId(), key, new HashMap<>(row));
        row.clear();
        return stored;
    }
}
