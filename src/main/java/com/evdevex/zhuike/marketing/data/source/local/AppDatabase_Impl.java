/*
 * Builds and opens the SQLite file behind AppDatabase and hands out its three DAOs.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates or drops the OfflineCache,
 * TrainingVoiceFile and MarketLibraryLog tables and records the schema identity. onOpen then keeps
 * the live database and starts the invalidation tracker over the same three tables. Each DAO
 * getter builds its implementation on its first call and returns that same instance afterwards.
 */
package com.evdevex.zhuike.marketing.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.MarketLibraryLogDao;
import app.data.dao.MarketLibraryLogDaoImpl;
import app.data.dao.OfflineCacheDaoImpl;
import app.data.dao.OfflineCacheManager;
import app.data.dao.TrainingVoiceFileDao;
import app.data.dao.TrainingVoiceFileDaoImpl;

import java.util.HashMap;

/**
 * Room's implementation of AppDatabase, schema version 5 (the end of Migration4To5); the tables
 * are those the migrations leave for the three DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Null until the matching getter is first called; volatile so that a DAO built on one thread
     * is seen by the others.
     */
    private volatile OfflineCacheManager offlineCacheManager;
    private volatile TrainingVoiceFileDao trainingVoiceFileDao;
    private volatile MarketLibraryLogDao marketLibraryLogDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 5 is the schema version Room compares with the one stored in the file.
        // The two identity strings at the end must equal the hash that createAllTables writes into
        // room_master_table.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs when the file has no tables yet; IF NOT EXISTS keeps it harmless if a table
                // is already present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isRead` INTEGER NOT NULL, `folderPath` TEXT, `fileName` TEXT, `url` TEXT, `trainVideoCid` TEXT, `trainVideoId` TEXT, `matterType` TEXT, `uid` TEXT, `companyId` TEXT, `types` TEXT)");
                // TrainingVoiceFile is keyed by path, so a second recording with the same path
                // collides on the primary key instead of adding a row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingVoiceFile` (`path` TEXT NOT NULL, `mobile` TEXT, `company` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`path`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MarketLibraryLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `objtype` TEXT NOT NULL, `objid` TEXT NOT NULL, `uid` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single identity row and overwrites any older hash in
                // it.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'app_database_5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room rebuilds the schema; only the three data tables are dropped, and
                // the master table stays.
                _db.execSQL("DROP TABLE IF EXISTS `OfflineCache`");
                _db.execSQL("DROP TABLE IF EXISTS `TrainingVoiceFile`");
                _db.execSQL("DROP TABLE IF EXISTS `MarketLibraryLog`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Must be set before the tracker is initialised, because the tracker's queries run
                // through mDatabase.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Every opened schema is reported as valid; the table layout itself is not
                // compared.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "app_database_5", "app_database_5")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no views or shadow tables, so both maps are empty. Writes to the three listed
        // tables notify observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "OfflineCache", "TrainingVoiceFile", "MarketLibraryLog");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because deleting every row is blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        _db.execSQL("DELETE FROM `OfflineCache`");
        _db.execSQL("DELETE FROM `TrainingVoiceFile`");
        _db.execSQL("DELETE FROM `MarketLibraryLog`");
    }

    /**
     * Synchronized on the database object, so two threads calling at once cannot build two DAO
     * instances.
     */
    @Override
    public synchronized OfflineCacheManager offlineCacheManager() {
        if (offlineCacheManager == null) {
            offlineCacheManager = new OfflineCacheDaoImpl(this);
        }
        return offlineCacheManager;
    }

    @Override
    public synchronized TrainingVoiceFileDao getTrainingVoiceFileDao() {
        if (trainingVoiceFileDao == null) {
            trainingVoiceFileDao = new TrainingVoiceFileDaoImpl(this);
        }
        return trainingVoiceFileDao;
    }

    @Override
    public synchronized MarketLibraryLogDao getMarketLibraryLogDao() {
        if (marketLibraryLogDao == null) {
            marketLibraryLogDao = new MarketLibraryLogDaoImpl(this);
        }
        return marketLibraryLogDao;
    }
}
