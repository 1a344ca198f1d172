/*
 * Room migration from schema version 3 to 4 that creates the TrainingVoiceFile table, keyed by
 * file path, so each path holds at most one row.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class Migration3To4 extends Migration {

    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("CREATE TABLE IF NOT EXISTS `TrainingVoiceFile` (`path` TEXT NOT NULL, `mobile` TEXT, `company` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`path`))");
    }

}
