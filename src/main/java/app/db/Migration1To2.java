/*
 * Room migration from schema version 1 to 2 that adds the LoginHistory and company tables; IF NOT
 * EXISTS lets each statement run without failing when its table is already present.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class Migration1To2 extends Migration {

    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("CREATE TABLE IF NOT EXISTS `LoginHistory` (`id` TEXT NOT NULL, `image` TEXT, `mobile` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `company` (`companyid` INTEGER NOT NULL, `name` TEXT, `password` TEXT, `mobile` TEXT, `id` TEXT, `is_first_sign` INTEGER NOT NULL, PRIMARY KEY(`companyid`))");
    }

}
