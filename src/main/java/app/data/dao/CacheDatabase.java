/*
 * Extends BaseCacheDatabase and reports an empty list of automatic migration specs.
 */
package app.data.dao;

import java.util.Collections;
import java.util.List;

public final class CacheDatabase extends BaseCacheDatabase {
    public static List<Class<?>> getAutoMigrationSpecs() {
        return Collections.emptyList();
    }
}
