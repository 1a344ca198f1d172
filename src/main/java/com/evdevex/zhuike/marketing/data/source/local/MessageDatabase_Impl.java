/*
 * Opens the file behind MessageDatabase, which has one table, MessageAtInfo, and lazily supplies
 * its single DAO. createAllTables builds the table and stores the identity hash that
 * createOpenHelper also passes to RoomOpenHelper. onOpen keeps the database and starts the
 * invalidation tracker watching MessageAtInfo.
 */
package com.evdevex.zhuike.marketing.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.MessageAtDao;
import app.data.dao.MessageAtInfoDaoImpl;

import java.util.HashMap;

/**
 * Room's implementation of MessageDatabase, schema version 1: the MessageAtInfo table.
 */
public final class MessageDatabase_Impl extends MessageDatabase {
    private volatile MessageAtDao messageAtInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Apart from the autoincrement id, every column is NOT NULL, so each inserted row
                // must give a groupId string and values for uId, atMe and atAll.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageAtInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `uId` INTEGER NOT NULL, `atMe` INTEGER NOT NULL, `atAll` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must match the two identity strings passed to
                // RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'message_at_info_1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `MessageAtInfo`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker starts, because the tracker queries through mDatabase.
                MessageDatabase_Impl.this.mDatabase = _db;
                MessageDatabase_Impl.this.internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Any opened schema is accepted; the table's columns are not checked.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "message_at_info_1", "message_at_info_1")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "MessageAtInfo");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // Blocking delete; assertNotMainThread throws if this runs on the UI thread.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `MessageAtInfo`");
    }

    @Override
    public MessageAtDao getMessageAtInfoDao() {
        // Double-checked locking. The unlocked check skips synchronisation once the DAO exists.
        // The second check inside the lock stops two threads that both saw null from building two
        // instances, and the volatile field makes the finished object visible to other threads.
        if (messageAtInfoDao == null) {
            synchronized (this) {
                if (messageAtInfoDao == null) {
                    messageAtInfoDao = new MessageAtInfoDaoImpl(this);
                }
            }
        }
        return messageAtInfoDao;
    }
}
