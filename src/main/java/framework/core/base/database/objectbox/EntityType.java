/*
 * Every operation gets its Box afresh through box(), so each call uses whatever store StoreSupport
 * holds at that moment. Queries take two steps: newQueryBuilder returns a builder to add
 * conditions to, and query builds it.
 */
package framework.core.base.database.objectbox;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

/**
 * Data access for one ObjectBox entity through the shared store that StoreSupport holds. An
 * implementation names its entity class; DefaultImpls does the rest on that entity's box.
 */
public interface EntityType<T> {

    Class<T> getEntityClass();

    Box<T> box();

    long getId(T entity);

    long put(T entity);

    void putAllEntities(List<T> entities);

    List<T> getAll();

    void removeEntities(List<T> entities);

    QueryBuilder<T> newQueryBuilder();

    Query<T> query(QueryBuilder<T> queryBuilder);

    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static <T> Box<T> box(EntityType<T> type) {
            // StoreSupport.init must have run before this, since every default below goes through
            // this one lookup of the store and the entity class.
            return StoreSupport.getStore().boxFor(type.getEntityClass());
        }

        public static <T> long getId(EntityType<T> type, T entity) {
            return type.box().getId(entity);
        }

        public static <T> long put(EntityType<T> type, T entity) {
            // ObjectBox returns the entity's id from put, and assigns a new one when the entity
            // has none yet.
            return type.box().put(entity);
        }

        public static <T> void putAllEntities(EntityType<T> type, List<T> entities) {
            type.box().put(entities);
        }

        public static <T> List<T> getAll(EntityType<T> type) {
            return type.box().getAll();
        }

        public static <T> void removeEntities(EntityType<T> type, List<T> entities) {
            type.box().remove(entities);
        }

        public static <T> QueryBuilder<T> newQueryBuilder(EntityType<T> type) {
            return type.box().query();
        }

        public static <T> Query<T> query(EntityType<T> type, QueryBuilder<T> queryBuilder) {
            return queryBuilder.build();
        }
    }
}
