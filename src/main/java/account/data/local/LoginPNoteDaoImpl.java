/*
 * Implements the LoginPNote DAO over a Room database, storing two string columns, mobile and pwd.
 * Inserts go through an adapter built once in the constructor and run as suspending work inside a
 * transaction. findByMobile binds the mobile value once and returns LiveData that re-runs the
 * lookup whenever the loginpnote table is invalidated. The lookup emits the first matching record,
 * or null when none matches.
 */
package account.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdevex.zhuike.account.data.model.entity.LoginPNote;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoginPNoteDaoImpl extends LoginPNoteDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<LoginPNote> __insertionAdapterOfLoginPNote;

   public LoginPNoteDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfLoginPNote = new EntityInsertionAdapter<LoginPNote>(__db) {
         public String createQuery() {
            // OR REPLACE means inserting a record that conflicts with a stored row on a unique key
            // overwrites that row instead of failing.
            return "INSERT OR REPLACE INTO `LoginPNote` (`mobile`,`pwd`) VALUES (?,?)";
         }

         public void bind(final SupportSQLiteStatement stmt, final LoginPNote value) {
            // Null strings are bound as SQL NULL explicitly instead of being passed to bindString.
            if (value.getMobile() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getMobile());
            }

            if (value.getPwd() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getPwd());
            }

         }
      };
   }

   /**
    * CoroutinesRoom.execute suspends the caller while the insert runs. If the insert throws,
    * setTransactionSuccessful is skipped and endTransaction rolls it back.
    */
   public Object insert(final LoginPNote loginPNote, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            LoginPNoteDaoImpl.this.__db.beginTransaction();

            Unit result;
            try {
               LoginPNoteDaoImpl.this.__insertionAdapterOfLoginPNote.insert(loginPNote);
               LoginPNoteDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               LoginPNoteDaoImpl.this.__db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   public LiveData<LoginPNote> findByMobile(final String mobile) {
      // Lowercase loginpnote names the same table as `LoginPNote`, because SQLite table names are
      // case-insensitive.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM loginpnote WHERE mobile = ?", 1);
      // A null mobile binds NULL, and mobile = NULL never matches in SQL, so that lookup always
      // emits null.
      if (mobile == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, mobile);
      }

      // Whenever loginpnote changes while observers are attached, the bound query runs again and
      // its result is emitted.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"loginpnote"}, false, new Callable<LoginPNote>() {
         public LoginPNote call() throws Exception {
            Cursor _cursor = DBUtil.query(LoginPNoteDaoImpl.this.__db, _statement, false, null);

            // This stays null when no row matches the mobile value.
            LoginPNote _result = null;
            try {
               int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
               int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
               // Only the first matching row is turned into a LoginPNote; any others are ignored.
               if (_cursor.moveToFirst()) {
                  String _tmpMobile;
                  if (_cursor.isNull(_cursorIndexOfMobile)) {
                     _tmpMobile = null;
                  } else {
                     _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                  }

                  String _tmpPwd;
                  if (_cursor.isNull(_cursorIndexOfPwd)) {
                     _tmpPwd = null;
                  } else {
                     _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
                  }

                  _result = new LoginPNote(_tmpMobile, _tmpPwd);
               }
            } finally {
               // The cursor is closed in finally, so a mapping error does not leak it.
               _cursor.close();
            }

            return _result;
         }

         // The bound statement is reused by every refresh, so it is released only when the
         // callable is finalized.
         protected void finalize() {
            _statement.release();
         }
      });
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
