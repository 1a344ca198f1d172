/*
 * Implements the account database for Room: it builds the SQLite open helper for schema version 3,
 * which creates, drops and validates the LoginHistory, LoginCompany and LoginPNote tables and
 * passes lifecycle events to registered callbacks. Room calls createOpenHelper and
 * createInvalidationTracker while setting the database up. Each DAO getter then creates one
 * implementation bound to this database and returns it again on every later call. clearAllTables
 * empties all three tables in one transaction and then compacts the file.
 */
package com.evdevex.zhuike.account.data.source.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import account.data.local.LoginCompanyDao;
import account.data.local.LoginCompanyDaoImpl;
import account.data.local.LoginHistoryDao;
import account.data.local.LoginHistoryDaoImpl;
import account.data.local.LoginPNoteDao;
import account.data.local.LoginPNoteDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AccountRoomDatabase_Impl extends AccountRoomDatabase {
    /**
     * Each DAO field is filled at most once by its getter below, and volatile lets the lock-free
     * first check see a completed object.
     */
    private volatile LoginCompanyDao companyDao;
    private volatile LoginHistoryDao loginHistoryDao;
    private volatile LoginPNoteDao pNoteDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate declares version 3. On open, the first hash string is compared with the one
        // stored in room_master_table, and the second is Room's legacy hash for older stored
        // values.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // uid is the primary key, so LoginHistory holds one row per uid; date is stored as
                // an integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginHistory` (`uid` TEXT NOT NULL, `mobile` TEXT NOT NULL, `image` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                // id autoincrements, so new rows get increasing ids that are not reused after
                // deletion. This statement matches the one in Migration2To3, so upgraded and
                // freshly created files end up identical.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginCompany` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `sid` TEXT NOT NULL, `name` TEXT NOT NULL, `cid` TEXT NOT NULL, `logo` TEXT NOT NULL, `roleid` TEXT NOT NULL, `rolename` TEXT NOT NULL)");
                // mobile is the primary key, so each mobile number has at most one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginPNote` (`mobile` TEXT NOT NULL, `pwd` TEXT NOT NULL, PRIMARY KEY(`mobile`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash and replaces any earlier row, so a later open can
                // compare it with the hash given to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3a8572195805561dfff463b418d6c17')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped. room_master_table stays, and
                // createAllTables overwrites its hash row through INSERT OR REPLACE.
                _db.execSQL("DROP TABLE IF EXISTS `LoginHistory`");
                _db.execSQL("DROP TABLE IF EXISTS `LoginCompany`");
                _db.execSQL("DROP TABLE IF EXISTS `LoginPNote`");
                // mCallbacks may be null; otherwise callbacks run in list order.
                if (AccountRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = AccountRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AccountRoomDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only when the file is first created, after createAllTables, and gives each
                // callback in list order a chance to act on the new database.
                if (AccountRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = AccountRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AccountRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // _db is stored in mDatabase before internalInitInvalidationTracker and the callbacks run, so both find it set.
                AccountRoomDatabase_Impl.this.mDatabase = _db;
                AccountRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AccountRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = AccountRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AccountRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // After migrations, DBUtil removes any FTS sync triggers found in the file; this
                // schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The Column arguments are name, SQL type, not-null flag, position in the primary
                // key (1 for the key column, 0 otherwise), a null default value and a source flag.
                // Each expected TableInfo is compared with what TableInfo.read finds in the file.
                HashMap<String, TableInfo.Column> _columnsLoginHistory = new HashMap<>(4);
                _columnsLoginHistory.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsLoginHistory.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, 1));
                _columnsLoginHistory.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsLoginHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLoginHistory = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLoginHistory = new HashSet<>(0);
                TableInfo _infoLoginHistory = new TableInfo("LoginHistory", _columnsLoginHistory, _foreignKeysLoginHistory, _indicesLoginHistory);
                TableInfo _existingLoginHistory = TableInfo.read(_db, "LoginHistory");
                // Checking stops at the first mismatched table, which returns false with an
                // Expected/Found message; later tables go unchecked.
                if (!_infoLoginHistory.equals(_existingLoginHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "LoginHistory(com.evdevex.zhuike.account.data.model.entity.LoginHistory).\n Expected:\n" + _infoLoginHistory + "\n Found:\n" + _existingLoginHistory);
                }
                HashMap<String, TableInfo.Column> _columnsLoginCompany = new HashMap<>(8);
                // id is the only key column, and uid here is INTEGER although LoginHistory stores
                // uid as TEXT.
                _columnsLoginCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLoginCompany.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                _columnsLoginCompany.put("sid", new TableInfo.Column("sid", "TEXT", true, 0, null, 1));
                _columnsLoginCompany.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsLoginCompany.put("cid", new TableInfo.Column("cid", "TEXT", true, 0, null, 1));
                _columnsLoginCompany.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
                _columnsLoginCompany.put("roleid", new TableInfo.Column("roleid", "TEXT", true, 0, null, 1));
                _columnsLoginCompany.put("rolename", new TableInfo.Column("rolename", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLoginCompany = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLoginCompany = new HashSet<>(0);
                TableInfo _infoLoginCompany = new TableInfo("LoginCompany", _columnsLoginCompany, _foreignKeysLoginCompany, _indicesLoginCompany);
                TableInfo _existingLoginCompany = TableInfo.read(_db, "LoginCompany");
                if (!_infoLoginCompany.equals(_existingLoginCompany)) {
                    return new RoomOpenHelper.ValidationResult(false, "LoginCompany(com.evdevex.zhuike.account.data.model.entity.LoginCompany).\n Expected:\n" + _infoLoginCompany + "\n Found:\n" + _existingLoginCompany);
                }
                HashMap<String, TableInfo.Column> _columnsLoginPNote = new HashMap<>(2);
                _columnsLoginPNote.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 1, null, 1));
                _columnsLoginPNote.put("pwd", new TableInfo.Column("pwd", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLoginPNote = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLoginPNote = new HashSet<>(0);
                TableInfo _infoLoginPNote = new TableInfo("LoginPNote", _columnsLoginPNote, _foreignKeysLoginPNote, _indicesLoginPNote);
                TableInfo _existingLoginPNote = TableInfo.read(_db, "LoginPNote");
                if (!_infoLoginPNote.equals(_existingLoginPNote)) {
                    return new RoomOpenHelper.ValidationResult(false, "LoginPNote(com.evdevex.zhuike.account.data.model.entity.LoginPNote).\n Expected:\n" + _infoLoginPNote + "\n Found:\n" + _existingLoginPNote);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f3a8572195805561dfff463b418d6c17", "4bf78ef8175edca39a625a036db3de97")).build());
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Observes the three tables by name with no shadow-table or view mappings, so DAO queries
        // on them can be notified of changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "LoginHistory", "LoginCompany", "LoginPNote");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three DELETEs share one transaction, so either all tables are emptied or, on
            // failure, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `LoginHistory`");
            _db.execSQL("DELETE FROM `LoginCompany`");
            _db.execSQL("DELETE FROM `LoginPNote`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction ends, even if a DELETE threw: a full WAL
            // checkpoint moves logged pages into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, for example when this call was nested in one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    public List<Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
        // No auto-migrations are declared, so upgrades rely on the manual Migration classes added
        // by the builder.
        return Arrays.asList(new Migration[0]);
    }

    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports needing,
        // which Room checks against the converters supplied to the builder.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(LoginHistoryDao.class, LoginHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LoginCompanyDao.class, LoginCompanyDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LoginPNoteDao.class, LoginPNoteDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase
    public LoginHistoryDao loginHistoryDao() {
        LoginHistoryDao loginHistoryDao2;
        // Fast path: once the DAO is set, it is returned without taking the lock.
        if (this.loginHistoryDao != null) {
            return this.loginHistoryDao;
        }
        // Locks on this database, a lock shared with the other two DAO getters. The recheck inside
        // keeps two racing threads from creating two implementations.
        synchronized (this) {
            if (this.loginHistoryDao == null) {
                this.loginHistoryDao = new LoginHistoryDaoImpl(this);
            }
            loginHistoryDao2 = this.loginHistoryDao;
        }
        return loginHistoryDao2;
    }

    @Override // com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase
    public LoginCompanyDao companyDao() {
        LoginCompanyDao loginCompanyDao;
        // Same once-only pattern as loginHistoryDao, so every caller gets the same
        // LoginCompanyDaoImpl.
        if (this.companyDao != null) {
            return this.companyDao;
        }
        synchronized (this) {
            if (this.companyDao == null) {
                this.companyDao = new LoginCompanyDaoImpl(this);
            }
            loginCompanyDao = this.companyDao;
        }
        return loginCompanyDao;
    }

    @Override // com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase
    public LoginPNoteDao pNoteDao() {
        LoginPNoteDao loginPNoteDao;
        // Same pattern again for LoginPNoteDaoImpl. Because the lock is this object, creating one
        // DAO briefly blocks creating another.
        if (this.pNoteDao != null) {
            return this.pNoteDao;
        }
        synchronized (this) {
            if (this.pNoteDao == null) {
                this.pNoteDao = new LoginPNoteDaoImpl(this);
            }
            loginPNoteDao = this.pNoteDao;
        }
        return loginPNoteDao;
    }
}
