// Stand-in for the ObjectBox API (io.objectbox): a small in-memory store with the members this app calls.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/** Makes the entity's generated cursor for one cursor handle. */
public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
