package app.db;

import database.SqlDatabase;
import schema.SchemaMigration;

public final class Migration4To5 extends SchemaMigration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SqlDatabase database) {

        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row.
        database.execSql("CREATE TABLE IF NOT EXISTS `MarketLibraryLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `objtype` TEXT NOT NULL, `objid` TEXT NOT NULL, `uid` TEXT NOT NULL)");
    }
}
