package com.evdevex.zhuike.account.data.source.local.db;

import androidx.room.h_2;
import androidx.room.o_2;
import androidx.room.u_2;
import androidx.room.x_2;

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

import s0.j_2;
import s0.k_2;

/**
 * Hand-kept schema for version 3; the CREATE statements, the column checks and the hash strings
 * must change together, or opening an existing file fails its check.
 */
public final class AccountRoomDatabase_Impl extends AccountRoomDatabase {
    private volatile LoginCompanyDao companyDao;
    private volatile LoginHistoryDao loginHistoryDao;
    private volatile LoginPNoteDao pNoteDao;

    @Override // androidx.room.RoomDatabase
    protected k_2 h(h_2 configuration) {
        // 3 matches the end version of Migration2To3; a higher number here needs a matching
        // migration step.
        return configuration.c.a(k_2.b_2.a(configuration.a).c(configuration.b).b(new x_2(configuration, new x_2.b_2(3) {

            @Override // androidx.room.x_2.b_2
            public void a(j_2 _db) {
                _db.u("CREATE TABLE IF NOT EXISTS `LoginHistory` (`uid` TEXT NOT NULL, `mobile` TEXT NOT NULL, `image` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                // This statement must stay identical to the one in Migration2To3, so fresh and
                // migrated files end up alike.
                _db.u("CREATE TABLE IF NOT EXISTS `LoginCompany` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `sid` TEXT NOT NULL, `name` TEXT NOT NULL, `cid` TEXT NOT NULL, `logo` TEXT NOT NULL, `roleid` TEXT NOT NULL, `rolename` TEXT NOT NULL)");
                _db.u("CREATE TABLE IF NOT EXISTS `LoginPNote` (`mobile` TEXT NOT NULL, `pwd` TEXT NOT NULL, PRIMARY KEY(`mobile`))");
                _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed as the first hash at the end of
                // this builder; edit both together.
                _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3a8572195805561dfff463b418d6c17')");
            }

            @Override // androidx.room.x_2.b_2
            public void b(j_2 _db) {
                // Drops every table, then tells each registered callback; all stored accounts are
                // lost on this path.
                _db.u("DROP TABLE IF EXISTS `LoginHistory`");
                _db.u("DROP TABLE IF EXISTS `LoginCompany`");
                _db.u("DROP TABLE IF EXISTS `LoginPNote`");
                // h may be null; otherwise callbacks run in list order.
                if (AccountRoomDatabase_Impl.this.h != null) {
                    int _size = AccountRoomDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((u_2.b_2) AccountRoomDatabase_Impl.this.h.get(_i)).b(_db);
                    }
                }
            }

            @Override // androidx.room.x_2.b_2
            public void c(j_2 _db) {
                if (AccountRoomDatabase_Impl.this.h != null) {
                    int _size = AccountRoomDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((u_2.b_2) AccountRoomDatabase_Impl.this.h.get(_i)).a(_db);
                    }
                }
            }

            @Override // androidx.room.x_2.b_2
            public void d(j_2 _db) {
                // _db is stored in a before x and the callbacks run, so both find it set.
                AccountRoomDatabase_Impl.this.a = _db;
                AccountRoomDatabase_Impl.this.x(_db);
                if (AccountRoomDatabase_Impl.this.h != null) {
                    int _size = AccountRoomDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((u_2.b_2) AccountRoomDatabase_Impl.this.h.get(_i)).c(_db);
                    }
                }
            }

            @Override // androidx.room.x_2.b_2
            public void e(j_2 _db) {
            }

            @Override // androidx.room.x_2.b_2
            public void f(j_2 _db) {
                r0.b_2.b(_db);
            }

            @Override // androidx.room.x_2.b_2
            public x_2.c_2 g(j_2 _db) {
                // Each table is read back and compared with the expected layout; the first
                // mismatch returns false with both layouts in the message, and later tables are
                // not checked.
                HashMap<String, r0.e_2.a_2> _columnsLoginHistory = new HashMap<>(4);
                // Fields mirror the CREATE statement: only uid has 1 in the fourth slot, like
                // PRIMARY KEY(`uid`).
                _columnsLoginHistory.put("uid", new r0.e_2.a_2("uid", "TEXT", true, 1, null, 1));
                _columnsLoginHistory.put("mobile", new r0.e_2.a_2("mobile", "TEXT", true, 0, null, 1));
                _columnsLoginHistory.put("image", new r0.e_2.a_2("image", "TEXT", true, 0, null, 1));
                _columnsLoginHistory.put("date", new r0.e_2.a_2("date", "INTEGER", true, 0, null, 1));
                HashSet<r0.e_2.c_2> _foreignKeysLoginHistory = new HashSet<>(0);
                HashSet<r0.e_2.e_3> _indicesLoginHistory = new HashSet<>(0);
                r0.e_2 _infoLoginHistory = new r0.e_2("LoginHistory", _columnsLoginHistory, _foreignKeysLoginHistory, _indicesLoginHistory);
                r0.e_2 _existingLoginHistory = r0.e_2.a(_db, "LoginHistory");
                if (!_infoLoginHistory.equals(_existingLoginHistory)) {
                    return new x_2.c_2(false, "LoginHistory(com.evdevex.zhuike.account.data.model.entity.LoginHistory).\n Expected:\n" + _infoLoginHistory + "\n Found:\n" + _existingLoginHistory);
                }
                // Eight entries, one per LoginCompany column; id alone carries 1 as the
                // AUTOINCREMENT key.
                HashMap<String, r0.e_2.a_2> _columnsLoginCompany = new HashMap<>(8);
                _columnsLoginCompany.put("id", new r0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsLoginCompany.put("uid", new r0.e_2.a_2("uid", "INTEGER", true, 0, null, 1));
                _columnsLoginCompany.put("sid", new r0.e_2.a_2("sid", "TEXT", true, 0, null, 1));
                _columnsLoginCompany.put("name", new r0.e_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsLoginCompany.put("cid", new r0.e_2.a_2("cid", "TEXT", true, 0, null, 1));
                _columnsLoginCompany.put("logo", new r0.e_2.a_2("logo", "TEXT", true, 0, null, 1));
                _columnsLoginCompany.put("roleid", new r0.e_2.a_2("roleid", "TEXT", true, 0, null, 1));
                _columnsLoginCompany.put("rolename", new r0.e_2.a_2("rolename", "TEXT", true, 0, null, 1));
                HashSet<r0.e_2.c_2> _foreignKeysLoginCompany = new HashSet<>(0);
                HashSet<r0.e_2.e_3> _indicesLoginCompany = new HashSet<>(0);
                r0.e_2 _infoLoginCompany = new r0.e_2("LoginCompany", _columnsLoginCompany, _foreignKeysLoginCompany, _indicesLoginCompany);
                r0.e_2 _existingLoginCompany = r0.e_2.a(_db, "LoginCompany");
                if (!_infoLoginCompany.equals(_existingLoginCompany)) {
                    return new x_2.c_2(false, "LoginCompany(com.evdevex.zhuike.account.data.model.entity.LoginCompany).\n Expected:\n" + _infoLoginCompany + "\n Found:\n" + _existingLoginCompany);
                }
                HashMap<String, r0.e_2.a_2> _columnsLoginPNote = new HashMap<>(2);
                _columnsLoginPNote.put("mobile", new r0.e_2.a_2("mobile", "TEXT", true, 1, null, 1));
                _columnsLoginPNote.put("pwd", new r0.e_2.a_2("pwd", "TEXT", true, 0, null, 1));
                HashSet<r0.e_2.c_2> _foreignKeysLoginPNote = new HashSet<>(0);
                HashSet<r0.e_2.e_3> _indicesLoginPNote = new HashSet<>(0);
                r0.e_2 _infoLoginPNote = new r0.e_2("LoginPNote", _columnsLoginPNote, _foreignKeysLoginPNote, _indicesLoginPNote);
                r0.e_2 _existingLoginPNote = r0.e_2.a(_db, "LoginPNote");
                if (!_infoLoginPNote.equals(_existingLoginPNote)) {
                    return new x_2.c_2(false, "LoginPNote(com.evdevex.zhuike.account.data.model.entity.LoginPNote).\n Expected:\n" + _infoLoginPNote + "\n Found:\n" + _existingLoginPNote);
                }
                // Reached only when all three tables match.
                return new x_2.c_2(true, null);
            }
        }, "f3a8572195805561dfff463b418d6c17", "4bf78ef8175edca39a625a036db3de97")).a());
    }

    @Override // androidx.room.RoomDatabase
    protected o_2 g() {
        // Lists the same three tables created above; a new table belongs here too.
        return new o_2(this, new HashMap(0), new HashMap(0), "LoginHistory", "LoginCompany", "LoginPNote");
    }

    @Override // androidx.room.RoomDatabase
    public List<q0.a_2> j(Map<Class<Object>, Object> autoMigrationSpecs) {
        // No automatic migrations; both version steps come from the builder in
        // AccountRoomDatabase.
        return Arrays.asList(new q0.a_2[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<Object>> p() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> q() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // One entry per DAO; each list comes from that DAO's own implementation.
        _typeConvertersMap.put(LoginHistoryDao.class, LoginHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LoginCompanyDao.class, LoginCompanyDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LoginPNoteDao.class, LoginPNoteDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // com.evdevex.zhuike.account.data.source.local.db.AccountRoomDatabase
    public LoginHistoryDao loginHistoryDao() {
        // Lazy, one per database: the volatile field lets the unlocked check see a finished
        // instance, and the locked re-check stops a second one being built.
        LoginHistoryDao loginHistoryDao2;
        if (this.loginHistoryDao != null) {
            return this.loginHistoryDao;
        }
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
        // Same lazy pattern as loginHistoryDao().
        LoginCompanyDao loginCompanyDao;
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
        // Same lazy pattern as loginHistoryDao().
        LoginPNoteDao loginPNoteDao;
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
