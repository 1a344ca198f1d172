package app.db;

import database.SqlDatabase;
import schema.SchemaMigration;

public final class Migration3To4 extends SchemaMigration {

    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(SqlDatabase database) {

        // This version step only adds this table; path is the primary key, so one row per path.
        database.execSql("CREATE TABLE IF NOT EXISTS `TrainingVoiceFile` (`path` TEXT NOT NULL, `mobile` TEXT, `company` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`path`))");
    }

}
