package app.data.dao;

/**
 * Base of LogDatabase, the log store's Room-generated-style holder of its auto-migration list.
 */
public abstract class BaseDatabase {
}
