package app.db;

import database.SqlDatabase;
import schema.SchemaMigration;

public final class Migration1To2 extends SchemaMigration {

    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SqlDatabase database) {

        // IF NOT EXISTS keeps these statements from failing when the tables are already present.
        database.execSql("CREATE TABLE IF NOT EXISTS `LoginHistory` (`id` TEXT NOT NULL, `image` TEXT, `mobile` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        database.execSql("CREATE TABLE IF NOT EXISTS `company` (`companyid` INTEGER NOT NULL, `name` TEXT, `password` TEXT, `mobile` TEXT, `id` TEXT, `is_first_sign` INTEGER NOT NULL, PRIMARY KEY(`companyid`))");
    }

}
