/*
 * Room migration from schema version 4 to 5 that creates MarketLibraryLog; SQLite assigns its id
 * through AUTOINCREMENT, so inserts need not supply one.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class Migration4To5 extends Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("CREATE TABLE IF NOT EXISTS `MarketLibraryLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `objtype` TEXT NOT NULL, `objid` TEXT NOT NULL, `uid` TEXT NOT NULL)");
    }
}
