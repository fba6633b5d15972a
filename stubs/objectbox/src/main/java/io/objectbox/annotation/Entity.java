// Stand-in for the ObjectBox API (io.objectbox): a small in-memory store with the members this app calls.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class as a stored entity. The store learns the entity from its EntityInfo, not from this mark. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Entity {
}
