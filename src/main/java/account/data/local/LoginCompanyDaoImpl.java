/*
 * Implements the company DAO over a Room database, using one insertion adapter and one shared
 * delete statement that are built in the constructor and reused by every call. Inserts run as
 * suspending work inside their own transaction, and deletes run synchronously in theirs.
 * replaceAll wraps both in one outer suspending transaction, so they commit or roll back together.
 * Both queries return LiveData that re-runs its bound SELECT whenever Room's invalidation tracker
 * reports a change to the logincompany table. Each cursor row is mapped field by field into a
 * LoginCompany.
 */
package account.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdevex.zhuike.account.data.model.entity.LoginCompany;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoginCompanyDaoImpl extends LoginCompanyDao {
   /**
    * The database that every statement, query and transaction in this class runs against.
    */
   private final RoomDatabase __db;
   /**
    * Reused for every bulk insert. OR REPLACE means a row that conflicts on a unique key replaces
    * the stored row instead of failing the insert.
    */
   private final EntityInsertionAdapter<LoginCompany> __insertionAdapterOfLoginCompany;
   /**
    * A single statement object is shared across calls, so each acquire must be matched by a
    * release.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

   public LoginCompanyDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfLoginCompany = new EntityInsertionAdapter<LoginCompany>(__db) {
         public String createQuery() {
            // nullif(?, 0) writes an id of 0 as NULL instead of 0, so entities whose id is still 0
            // are stored without that literal key.
            return "INSERT OR REPLACE INTO `LoginCompany` (`id`,`uid`,`sid`,`name`,`cid`,`logo`,`roleid`,`rolename`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         }

         public void bind(final SupportSQLiteStatement stmt, final LoginCompany value) {
            // Parameter indexes 1 to 8 follow the column order in the INSERT text, so reordering
            // the columns means renumbering these bindings.
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getUid());
            // Each nullable string is bound as SQL NULL explicitly when it is null, instead of
            // being handed to bindString.
            if (value.getSid() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getSid());
            }

            if (value.getName() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getName());
            }

            if (value.getCid() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getCid());
            }

            if (value.getLogo() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getLogo());
            }

            if (value.getRoleid() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getRoleid());
            }

            if (value.getRolename() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getRolename());
            }

         }
      };
      this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // SQLite table names are case-insensitive, so lowercase logincompany refers to the
            // same table as `LoginCompany` in the insert.
            return "DELETE FROM logincompany WHERE uid =?";
         }
      };
   }

   /**
    * CoroutinesRoom.execute runs the callable as suspending work and returns either the suspension
    * marker or Unit. The explicit transaction makes the whole list land at once: if any row
    * throws, setTransactionSuccessful is skipped and endTransaction rolls every row back.
    */
   protected Object insertAll(final List<LoginCompany> list, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            LoginCompanyDaoImpl.this.__db.beginTransaction();

            Unit result;
            try {
               LoginCompanyDaoImpl.this.__insertionAdapterOfLoginCompany.insert(list);
               LoginCompanyDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               LoginCompanyDaoImpl.this.__db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   public void deleteByUid(final long uid) {
      // deleteByUid blocks its thread. Room's check throws when the call comes from a context that
      // inherited a suspending transaction but is not running on that transaction's thread.
      this.__db.assertNotSuspendingTransaction();
      // The shared statement is rebound with this uid on every call. The finally block releases it
      // even if the delete throws, so the next call can acquire it again.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUid.acquire();
      _stmt.bindLong(1, uid);
      // When called from replaceAll, this transaction is nested inside the outer one and commits
      // only when that outer transaction succeeds.
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteByUid.release(_stmt);
      }

   }

   public LiveData<List<LoginCompany>> findByUid(final long uid) {
      // GROUP BY uid,sid,roleid collapses rows that share a user, sid and role into a single item,
      // taking the other columns from one of that group's rows. For example, two rows for uid 5,
      // sid "a" and roleid "r" with ids 1 and 2 come back as one LoginCompany. The statement is
      // bound once here and reused on every refresh.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT c.* FROM logincompany AS c WHERE  c.uid = ? GROUP BY uid,sid,roleid", 1);
      _statement.bindLong(1, uid);
      // Whenever logincompany is invalidated while the LiveData has observers, the callable runs
      // again and the new list is emitted.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"logincompany"}, false, new Callable<List<LoginCompany>>() {
         public List<LoginCompany> call() throws Exception {
            Cursor _cursor = DBUtil.query(LoginCompanyDaoImpl.this.__db, _statement, false, null);

            try {
               // getColumnIndexOrThrow throws if the result lacks a column, which fails the query
               // instead of reading the wrong index.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
               int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
               int _cursorIndexOfRoleid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
               int _cursorIndexOfRolename = CursorUtil.getColumnIndexOrThrow(_cursor, "rolename");
               // The list is presized to the row count. A user with no rows gets an empty list,
               // not null.
               List<LoginCompany> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                  long _tmpUid;
                  _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  String _tmpSid;
                  // isNull is checked before getString, so SQL NULL columns become null fields on
                  // the entity.
                  if (_cursor.isNull(_cursorIndexOfSid)) {
                     _tmpSid = null;
                  } else {
                     _tmpSid = _cursor.getString(_cursorIndexOfSid);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpCid;
                  if (_cursor.isNull(_cursorIndexOfCid)) {
                     _tmpCid = null;
                  } else {
                     _tmpCid = _cursor.getString(_cursorIndexOfCid);
                  }

                  String _tmpLogo;
                  if (_cursor.isNull(_cursorIndexOfLogo)) {
                     _tmpLogo = null;
                  } else {
                     _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                  }

                  String _tmpRoleid;
                  if (_cursor.isNull(_cursorIndexOfRoleid)) {
                     _tmpRoleid = null;
                  } else {
                     _tmpRoleid = _cursor.getString(_cursorIndexOfRoleid);
                  }

                  String _tmpRolename;
                  if (_cursor.isNull(_cursorIndexOfRolename)) {
                     _tmpRolename = null;
                  } else {
                     _tmpRolename = _cursor.getString(_cursorIndexOfRolename);
                  }

                  LoginCompany _item = new LoginCompany(_tmpId, _tmpUid, _tmpSid, _tmpName, _tmpCid, _tmpLogo, _tmpRoleid, _tmpRolename);
                  _result.add(_item);
               }

               return _result;
            } finally {
               // Closing in finally frees the cursor even when mapping a row throws.
               _cursor.close();
            }
         }

         // The bound statement outlives any single query because every refresh reuses it, so it is
         // released only when the callable itself is finalized.
         protected void finalize() {
            _statement.release();
         }
      });
   }

   public LiveData<LoginCompany> findByUidAndRole(final long uid, final String roleid) {
      // A null roleid binds NULL. In SQL, roleid = NULL is never true, so that lookup matches no
      // row and emits null.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM logincompany WHERE uid = ? AND roleid = ?", 2);
      _statement.bindLong(1, uid);
      if (roleid == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, roleid);
      }

      return this.__db.getInvalidationTracker().createLiveData(new String[]{"logincompany"}, false, new Callable<LoginCompany>() {
         public LoginCompany call() throws Exception {
            Cursor _cursor = DBUtil.query(LoginCompanyDaoImpl.this.__db, _statement, false, null);

            // This stays null when no row matches, and observers then receive null.
            LoginCompany _result = null;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
               int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
               int _cursorIndexOfRoleid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
               int _cursorIndexOfRolename = CursorUtil.getColumnIndexOrThrow(_cursor, "rolename");
               // Only the first row is read; any further rows with the same uid and roleid are
               // ignored.
               if (_cursor.moveToFirst()) {
                  long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                  long _tmpUid;
                  _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  String _tmpSid;
                  if (_cursor.isNull(_cursorIndexOfSid)) {
                     _tmpSid = null;
                  } else {
                     _tmpSid = _cursor.getString(_cursorIndexOfSid);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpCid;
                  if (_cursor.isNull(_cursorIndexOfCid)) {
                     _tmpCid = null;
                  } else {
                     _tmpCid = _cursor.getString(_cursorIndexOfCid);
                  }

                  String _tmpLogo;
                  if (_cursor.isNull(_cursorIndexOfLogo)) {
                     _tmpLogo = null;
                  } else {
                     _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                  }

                  String _tmpRoleid;
                  if (_cursor.isNull(_cursorIndexOfRoleid)) {
                     _tmpRoleid = null;
                  } else {
                     _tmpRoleid = _cursor.getString(_cursorIndexOfRoleid);
                  }

                  String _tmpRolename;
                  if (_cursor.isNull(_cursorIndexOfRolename)) {
                     _tmpRolename = null;
                  } else {
                     _tmpRolename = _cursor.getString(_cursorIndexOfRolename);
                  }

                  _result = new LoginCompany(_tmpId, _tmpUid, _tmpSid, _tmpName, _tmpCid, _tmpLogo, _tmpRoleid, _tmpRolename);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         protected void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Room uses this list to know that the DAO needs no type converters.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Calls the inherited replaceAll, so the override below can pass it to withTransaction with the
    * transaction's continuation without calling back into itself.
    */
   private Object __replaceAll(final long uid, final List<LoginCompany> list, final Continuation<? super Unit> $completion) {
      return super.replaceAll(uid, list, $completion);
   }

   // Runs the inherited delete-and-insert inside one database transaction.
   @Override
   public Object replaceAll(final long uid, final List<LoginCompany> list, final Continuation<? super Unit> $completion) {
      // withTransaction runs the inherited delete and insert inside one outer transaction, with
      // their own transactions nested in it. If the insert fails, the delete rolls back too, so
      // the user keeps the old rows rather than ending up with none.
      return RoomDatabaseKt.withTransaction(this.__db, (__cont) -> LoginCompanyDaoImpl.this.__replaceAll(uid, list, __cont), $completion);
   }
}
