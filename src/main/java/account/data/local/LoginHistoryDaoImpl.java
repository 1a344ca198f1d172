/*
 * Implements the history DAO over a Room database. An insertion adapter built in the constructor
 * writes one entry per call inside a suspending transaction. findAll returns LiveData that
 * re-queries the loginhistory table, newest first, whenever that table is invalidated. The date
 * field goes through DateConverter in both directions: Date to Long when binding, and Long to Date
 * when reading.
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

import app.date.DateConverter;

import com.evdevex.zhuike.account.data.model.entity.LoginHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoginHistoryDaoImpl extends LoginHistoryDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<LoginHistory> __insertionAdapterOfLoginHistory;

   public LoginHistoryDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfLoginHistory = new EntityInsertionAdapter<LoginHistory>(__db) {
         public String createQuery() {
            // OR REPLACE makes an entry that conflicts with a stored row on a unique key replace
            // that row instead of failing.
            return "INSERT OR REPLACE INTO `LoginHistory` (`uid`,`mobile`,`image`,`date`) VALUES (?,?,?,?)";
         }

         public void bind(final SupportSQLiteStatement stmt, final LoginHistory value) {
            if (value.getUid() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getUid());
            }

            if (value.getMobile() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getMobile());
            }

            if (value.getImage() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getImage());
            }

            // The date is stored as whatever Long DateConverter.toTimestamp returns; a null result
            // is written as NULL.
            Long _tmp = DateConverter.toTimestamp(value.getDate());
            if (_tmp == null) {
               stmt.bindNull(4);
            } else {
               // The Long is unboxed only after the null check above, so a null timestamp never
               // reaches this line.
               stmt.bindLong(4, (long)_tmp);
            }

         }
      };
   }

   /**
    * CoroutinesRoom.execute runs the callable as suspending work. The explicit transaction rolls
    * the insert back if it throws before setTransactionSuccessful.
    */
   public Object insert(final LoginHistory loginHistory, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            LoginHistoryDaoImpl.this.__db.beginTransaction();

            Unit result;
            try {
               LoginHistoryDaoImpl.this.__insertionAdapterOfLoginHistory.insert(loginHistory);
               LoginHistoryDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               LoginHistoryDaoImpl.this.__db.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   public LiveData<List<LoginHistory>> findAll() {
      // The statement has no parameters, hence the 0 count. Under DESC ordering, rows with a NULL
      // date sort after every dated row, because SQLite treats NULL as smaller than any value.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM loginhistory ORDER BY date DESC", 0);
      // The callable re-runs and emits a fresh list each time loginhistory changes while the
      // LiveData has observers.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"loginhistory"}, false, new Callable<List<LoginHistory>>() {
         public List<LoginHistory> call() throws Exception {
            Cursor _cursor = DBUtil.query(LoginHistoryDaoImpl.this.__db, _statement, false, null);

            try {
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
               int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
               int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
               // An empty table yields an empty list, not null.
               List<LoginHistory> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }

                  String _tmpMobile;
                  if (_cursor.isNull(_cursorIndexOfMobile)) {
                     _tmpMobile = null;
                  } else {
                     _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                  }

                  String _tmpImage;
                  if (_cursor.isNull(_cursorIndexOfImage)) {
                     _tmpImage = null;
                  } else {
                     _tmpImage = _cursor.getString(_cursorIndexOfImage);
                  }

                  Long _tmp;
                  // The date is read into a nullable Long, so a NULL column reaches
                  // DateConverter.toDate as null rather than as a number.
                  if (_cursor.isNull(_cursorIndexOfDate)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfDate);
                  }

                  Date _tmpDate = DateConverter.toDate(_tmp);
                  LoginHistory _item = new LoginHistory(_tmpUid, _tmpMobile, _tmpImage, _tmpDate);
                  _result.add(_item);
               }

               return _result;
            } finally {
               // The cursor is closed even if mapping a row throws.
               _cursor.close();
            }
         }

         // Every refresh reuses the same statement, so it is released only when the callable is
         // finalized.
         protected void finalize() {
            _statement.release();
         }
      });
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
