/*
 * Stores and reads MessageAtInfo rows, keyed by a group id and a user id, in the messageatinfo
 * table of the RoomDatabase given at construction. Insert and delete run as transactional
 * Callables through CoroutinesRoom.execute, and the caller resumes through its Continuation once
 * the write completes. Reads come in two forms. observeByGroupIdAndUid returns LiveData that the
 * invalidation tracker recomputes when the table changes, and getByGroupIdAndUid runs once as a
 * cancellable query. Both map only the first matching row and yield null when no row matches.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdevex.zhuike.marketing.data.model.entity.local.MessageAtInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style implementation of MessageAtDao. Suspending methods take a Continuation and run
 * their work through CoroutinesRoom.
 */
public final class MessageAtInfoDaoImpl extends MessageAtDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageAtInfo> __insertionAdapterOfMessageAtInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdAndUid;

  public MessageAtInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageAtInfo = new EntityInsertionAdapter<MessageAtInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a unique constraint and
        // then writes the new one. nullif(?, 0) lets an id of 0 be assigned by SQLite.
        return "INSERT OR REPLACE INTO `MessageAtInfo` (`id`,`groupId`,`uId`,`atMe`,`atAll`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MessageAtInfo entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupId());
        }
        statement.bindLong(3, entity.getUId());
        // Booleans are stored as 1 or 0 because SQLite has no boolean type. The reads turn any
        // nonzero value back into true.
        final int _tmp = entity.getAtMe() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getAtAll() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteByGroupIdAndUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so messageatinfo names the same table that the
        // insert writes to.
        final String _query = "DELETE FROM messageatinfo WHERE groupId = ? AND uId = ?";
        return _query;
      }
    };
  }

  @Override
  protected Object insert(final MessageAtInfo info,
      final Continuation<? super Unit> $completion) {
    // The true argument marks the callable as transactional, so Room runs it on its transaction
    // dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageAtInfo.insert(info);
          __db.setTransactionSuccessful();
          // The callable returns Unit.INSTANCE because the suspending insert completes with Unit.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  protected Object deleteByGroupIdAndUid(final String groupId, final long uId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, so binding and executing happen on the
        // thread that runs the write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupIdAndUid.acquire();
        int _argIndex = 1;
        // A null groupId binds NULL, and groupId = NULL is never true in SQL, so nothing is
        // deleted in that case.
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction ends, whether the delete
          // succeeded or threw.
          __preparedStmtOfDeleteByGroupIdAndUid.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<MessageAtInfo> observeByGroupIdAndUid(final String groupId, final long uId) {
    final String _sql = "SELECT * FROM messageatinfo WHERE groupId = ? AND uId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    // The false argument means the query is not wrapped in a transaction. The tracker recomputes
    // the callable after changes to messageatinfo while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messageatinfo"}, false, new Callable<MessageAtInfo>() {
      @Override
      public MessageAtInfo call() throws Exception {
        // Every recomputation reuses the same bound query, so it is not released here after the
        // cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "atMe");
          final int _cursorIndexOfAtAll = CursorUtil.getColumnIndexOrThrow(_cursor, "atAll");
          final MessageAtInfo _result;
          // Only the first matching row is read. If no row matches, the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final long _tmpUId;
            _tmpUId = _cursor.getLong(_cursorIndexOfUId);
            final boolean _tmpAtMe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAtMe);
            _tmpAtMe = _tmp != 0;
            final boolean _tmpAtAll;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAtAll);
            _tmpAtAll = _tmp_1 != 0;
            _result = new MessageAtInfo(_tmpId,_tmpGroupId,_tmpUId,_tmpAtMe,_tmpAtAll);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query has to outlive every recomputation, so it is released only when the
      // callable object is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Object getByGroupIdAndUid(final String groupId, final long uId,
      final Continuation<? super MessageAtInfo> $completion) {
    final String _sql = "SELECT * FROM messageatinfo WHERE groupId = ? AND uId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, uId);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageAtInfo>() {
      @Override
      public MessageAtInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "atMe");
          final int _cursorIndexOfAtAll = CursorUtil.getColumnIndexOrThrow(_cursor, "atAll");
          final MessageAtInfo _result;
          // Mapping matches the LiveData version: only the first row is read, and null is returned
          // when none matches. For example, a stored atMe of 1 becomes true.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final long _tmpUId;
            _tmpUId = _cursor.getLong(_cursorIndexOfUId);
            final boolean _tmpAtMe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAtMe);
            _tmpAtMe = _tmp != 0;
            final boolean _tmpAtAll;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAtAll);
            _tmpAtAll = _tmp_1 != 0;
            _result = new MessageAtInfo(_tmpId,_tmpGroupId,_tmpUId,_tmpAtMe,_tmpAtAll);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so unlike the LiveData query it is released right after the
          // cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, because every column maps to a long, string or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
