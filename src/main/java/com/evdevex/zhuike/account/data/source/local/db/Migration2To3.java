/*
 * Upgrades version 2 to 3 by dropping UserCompanyMapper, rebuilding LoginCompany empty with the
 * current column set, and then calling save2File on a new LoginInfo.
 */
package com.evdevex.zhuike.account.data.source.local.db;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import java.io.IOException;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `UserCompanyMapper`");
        database.execSQL("DROP TABLE IF EXISTS `LoginCompany`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `LoginCompany` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `sid` TEXT NOT NULL, `name` TEXT NOT NULL, `cid` TEXT NOT NULL, `logo` TEXT NOT NULL, `roleid` TEXT NOT NULL, `rolename` TEXT NOT NULL)");

        // An IOException from save2File is printed and swallowed, so the schema change still
        // counts as a completed migration.
        try {
            new LoginInfo().save2File();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    Migration2To3() {
        super(2, 3);
    }
}
