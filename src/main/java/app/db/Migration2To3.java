package app.db;

import database.SqlDatabase;
import schema.SchemaMigration;

public final class Migration2To3 extends SchemaMigration {

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SqlDatabase database) {

        database.execSql("ALTER TABLE OfflineCache ADD COLUMN types TEXT");
        // Must follow the ADD COLUMN; it copies matterType into the new column for existing rows.
        database.execSql("UPDATE OfflineCache SET types = matterType WHERE types is NULL");
    }

}
