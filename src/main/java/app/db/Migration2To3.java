/*
 * Room migration from schema version 2 to 3 that adds a nullable types column to OfflineCache.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class Migration2To3 extends Migration {

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE OfflineCache ADD COLUMN types TEXT");
        // Fills the new column from matterType so that existing rows do not keep a NULL types
        // value.
        database.execSQL("UPDATE OfflineCache SET types = matterType WHERE types is NULL");
    }

}
