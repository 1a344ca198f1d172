/*
 * Upgrades the schema from version 1 to 2 by emptying LoginCompany and adding a non-null cid
 * column that defaults to the empty string.
 */
package com.evdevex.zhuike.account.data.source.local.db;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("DELETE FROM LoginCompany");
        database.execSQL("ALTER TABLE LoginCompany ADD COLUMN cid TEXT NOT NULL DEFAULT ''");

    }

    Migration1To2() {
        super(1, 2);
    }
}
