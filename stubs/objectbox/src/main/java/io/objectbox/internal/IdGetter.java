// Stand-in for the ObjectBox API (io.objectbox): a small in-memory store with the members this app calls.
package io.objectbox.internal;

/** Reads an entity's key (0 while the entity has not been put). */
public interface IdGetter<T> {
    long getId(T entity);
}
