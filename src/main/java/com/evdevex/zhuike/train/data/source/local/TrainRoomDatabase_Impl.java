/*
 * Implements TrainRoomDatabase for schema version 1 with a single CachedMedia table.
 * createOpenHelper supplies the create, drop, open and validation steps Room runs when the file is
 * opened, and createInvalidationTracker registers the table for change notifications.
 * cachedMediaDao builds the DAO lazily on first use, and clearAllTables empties the table off the
 * main thread and then compacts the file.
 */
package com.evdevex.zhuike.train.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache2.CachedMediaDao;
import app.cache2.CachedMediaDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of TrainRoomDatabase (one table, CachedMedia, matching CachedMediaDaoImpl).
 */
public final class TrainRoomDatabase_Impl extends TrainRoomDatabase {
    /**
     * Set once by cachedMediaDao; volatile so that a DAO set on one thread is seen by others
     * before they take the lock.
     */
    private volatile CachedMediaDao cachedMediaDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The Delegate's 1 is the schema version; the two hash strings after it are what Room
        // compares with the value kept in room_master_table to detect a schema mismatch.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must agree with onValidateSchema
                // below; _id is the only primary key and autoincrements.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedMedia` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `type` TEXT NOT NULL, `thumb` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `detailId` TEXT NOT NULL, `duration` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash that is passed to RoomOpenHelper, so the next open
                // finds the two equal.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1d5e3f0a2b4c6d8e0f1a3b5c7d9e1f3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `CachedMedia`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the opened connection and starts change tracking on it.
                TrainRoomDatabase_Impl.this.mDatabase = _db;
                TrainRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Runs after any migration to drop Room's full-text sync triggers; none of this
                // schema's tables is full-text.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(11);
                // Column arguments are name, SQL type, not-null, primary-key position (1 for _id,
                // 0 elsewhere), default value and where the definition came from.
                _columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                _columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columns.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                _columns.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                _columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columns.put("detailId", new TableInfo.Column("detailId", "TEXT", true, 0, null, 1));
                _columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columns.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                _columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                TableInfo _info = new TableInfo("CachedMedia", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing = TableInfo.read(_db, "CachedMedia");
                // Any difference from the table read from disk, such as a missing or retyped
                // column, fails validation, and the message lists both forms.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "CachedMedia(com.evdevex.zhuike.train.data.model.entity.CachedMedia).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c1d5e3f0a2b4c6d8e0f1a3b5c7d9e1f3", "5b0e1f2a3c4d5e6f7a8b9c0d1e2f3a4b")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No view or shadow-table mappings; CachedMedia is the only table whose changes notify
        // observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "CachedMedia");
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming block, so a main-thread call fails here first.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // endTransaction in finally commits the delete only if setTransactionSuccessful was
            // reached, and otherwise rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CachedMedia`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoints the write-ahead log, then runs VACUUM only outside a transaction, since
            // SQLite refuses VACUUM inside one; this reclaims the space the delete freed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CachedMediaDao cachedMediaDao() {
        // Same double-checked pattern as the database singleton: a fast path without locking, and
        // one CachedMediaDaoImpl per database created under the lock.
        if (cachedMediaDao != null) {
            return cachedMediaDao;
        }
        synchronized (this) {
            if (cachedMediaDao == null) {
                cachedMediaDao = new CachedMediaDaoImpl(this);
            }
            return cachedMediaDao;
        }
    }
}
