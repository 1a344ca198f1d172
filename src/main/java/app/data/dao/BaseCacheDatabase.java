package app.data.dao;

/**
 * Base of CacheDatabase, the cache store's Room-generated-style holder of its auto-migration list.
 */
public abstract class BaseCacheDatabase {
}
