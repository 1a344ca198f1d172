/*
 * Implements CachedMediaDao on a RoomDatabase, turning CachedMedia objects into rows of the
 * cachedmedia table and rows back into objects. The constructor builds one insert, delete and
 * update adapter plus two shared UPDATE statements, and each write method runs one of them inside
 * its own transaction through CoroutinesRoom.execute, resuming the caller's continuation when
 * done. Methods returning LiveData bind their arguments once and hand a Callable to the
 * invalidation tracker, which reruns it whenever the table changes while observed. The three row
 * readers look up columns by name and fill the eleven-argument CachedMedia constructor in one
 * fixed field order.
 */
package app.cache2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evdevex.zhuike.train.data.model.entity.CachedMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CachedMediaDaoImpl extends CachedMediaDao {
  /**
   * Every adapter, shared statement, query and transaction below goes through this one database,
   * and its invalidation tracker drives the LiveData readers.
   */
  private final RoomDatabase database;

  /**
   * Writes a whole entity with INSERT OR REPLACE; used only by insert().
   */
  private final EntityInsertionAdapter<CachedMedia> insertionAdapter;

  /**
   * Deletes rows by _id alone, so the other fields of the passed entities are never read; used by
   * deleteAll().
   */
  private final EntityDeletionOrUpdateAdapter<CachedMedia> deletionAdapter;

  /**
   * Rewrites every column of the row whose _id matches the entity; used by update().
   */
  private final EntityDeletionOrUpdateAdapter<CachedMedia> updateAdapter;

  /**
   * One reusable compiled UPDATE that sets isRead to 1 for a uid; acquire() and release() must be
   * paired around each use so the statement can be handed out again.
   */
  private final SharedSQLiteStatement markReadByUidQuery;

  /**
   * Same pattern as markReadByUidQuery, but clears isRead for the rows with one url.
   */
  private final SharedSQLiteStatement markUnreadByUrlQuery;

  /**
   * Only builds the adapters and statements, each of which supplies its SQL through createQuery();
   * no SQL is executed here.
   */
  public CachedMediaDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CachedMedia>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL and leaves any other value as is, so 0 is
        // written as NULL while 42 is written as 42. OR REPLACE removes any existing row that
        // conflicts on a unique key, such as the same _id, before inserting, so insert()
        // overwrites instead of failing.
        return "INSERT OR REPLACE INTO `CachedMedia` (`_id`,`uid`,`type`,`thumb`,`isRead`,`title`,`url`,`detailId`,`duration`,`fileSize`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CachedMedia entity) {
        // Binding indexes 1 to 11 must follow the column order of the INSERT above. Each nullable
        // String is checked first, and null goes to bindNull instead of bindString.
        statement.bindLong(1, entity.get_id());
        statement.bindLong(2, entity.getUid());
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumb());
        }
        // SQLite has no boolean type, so isRead is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getDetailId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDetailId());
        }
        statement.bindLong(9, entity.getDuration());
        statement.bindLong(10, entity.getFileSize());
        statement.bindLong(11, entity.getCreateTime());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CachedMedia>(__db) {
      @Override
      public String createQuery() {
        // Only _id identifies the row, so an entity with the right _id but stale other fields
        // still deletes it, and one whose _id has no row deletes nothing.
        return "DELETE FROM `CachedMedia` WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CachedMedia entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CachedMedia>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT cancels the statement on a constraint violation and throws, which skips
        // setTransactionSuccessful() in update() so the transaction rolls back.
        return "UPDATE OR ABORT `CachedMedia` SET `_id` = ?,`uid` = ?,`type` = ?,`thumb` = ?,`isRead` = ?,`title` = ?,`url` = ?,`detailId` = ?,`duration` = ?,`fileSize` = ?,`createTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CachedMedia entity) {
        statement.bindLong(1, entity.get_id());
        statement.bindLong(2, entity.getUid());
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumb());
        }
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getDetailId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDetailId());
        }
        statement.bindLong(9, entity.getDuration());
        statement.bindLong(10, entity.getFileSize());
        statement.bindLong(11, entity.getCreateTime());
        // Binding _id again for the WHERE clause means the SET at index 1 writes back the same
        // key, so update() can change every column except _id; an entity whose _id has no row
        // updates nothing.
        statement.bindLong(12, entity.get_id());
      }
    };
    this.markReadByUidQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isRead on every row of the uid at once, whether or not it was already 1; the
        // lower-case table name still matches because SQLite names ignore case.
        final String _query = "UPDATE cachedmedia SET isRead = 1 WHERE uid = ?";
        return _query;
      }
    };
    this.markUnreadByUrlQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches url exactly, so several rows sharing one url are all marked unread together.
        final String _query = "UPDATE cachedmedia SET isRead = 0 WHERE url = ?";
        return _query;
      }
    };
  }

  /**
   * Emits a single CachedMedia whose url is in the given list, or null when none matches; the list
   * length fixes the number of placeholders, so each call builds and binds its own query.
   */
  @Override
  public LiveData<CachedMedia> findByUrls(final List<String> urls) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cachedmedia WHERE url IN (");
    final int _inputSize = urls.size();
    // One ? per url, joined by commas: three urls give IN (?,?,?). An empty list gives IN (),
    // which SQLite accepts and which matches nothing, so the LiveData emits null.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the list, so the count is just the list size, and the url at list
    // position k binds to argument k + 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : urls) {
      // A null url binds NULL, but IN never matches NULL in SQL, so rows whose url is NULL are not
      // found this way.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The tracker reruns call() each time the cachedmedia table changes while the LiveData is
    // observed; false means the query is not wrapped in a transaction. The bound _statement is
    // reused on every rerun.
    return database.getInvalidationTracker().createLiveData(new String[] {"cachedmedia"}, false, new Callable<CachedMedia>() {
      @Override
      public CachedMedia call() throws Exception {
        // A fresh cursor is opened on each run and closed in finally, even if mapping throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name rather than position, so the SELECT * order does not matter;
          // a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "detailId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final CachedMedia _result;
          // Only the first row is mapped; with several matching urls the rest are dropped, and
          // without ORDER BY SQL fixes no order for which row comes first.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpType;
            // Text columns may be NULL; each is read through isNull so NULL maps to a null field.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            final boolean _tmpIsRead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_2 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpDetailId;
            if (_cursor.isNull(_cursorIndexOfDetailId)) {
              _tmpDetailId = null;
            } else {
              _tmpDetailId = _cursor.getString(_cursorIndexOfDetailId);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result = new CachedMedia(_tmp,_tmp_1,_tmpType,_tmpThumb,_tmpIsRead,_tmpTitle,_tmpUrl,_tmpDetailId,_tmpDuration,_tmpFileSize,_tmpCreateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // release() is tied to finalize, not to call(), so repeated call() runs can keep using
        // _statement. getAll runs release() in its finally block instead.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countUnreadByUid(final long uid) {
    // COUNT(*) always returns exactly one row, so a uid with no unread rows yields 0 rather than
    // null; for example three rows of uid 7 with isRead 0 give 3.
    final String _sql = "SELECT COUNT(*) FROM cachedmedia WHERE isRead = 0 AND uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Any write to cachedmedia triggers a recount, which covers the markRead and markUnread
    // updates as well as inserts and deletes.
    return database.getInvalidationTracker().createLiveData(new String[] {"cachedmedia"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final Continuation<? super List<CachedMedia>> $completion) {
    final String _sql = "SELECT * FROM cachedmedia";
    // No arguments to bind, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs call() once on Room's query executor and resumes $completion with its list; false means
    // no transaction, unlike the writes below. Nothing re-emits later, so callers see one
    // snapshot.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CachedMedia>>() {
      @Override
      public List<CachedMedia> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "detailId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // Capacity is the row count, so the list never grows while filling; an empty table gives
          // an empty list, never null.
          final List<CachedMedia> _result = new ArrayList<CachedMedia>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext() visits every row once in
          // result order.
          while (_cursor.moveToNext()) {
            final CachedMedia _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpDetailId;
            if (_cursor.isNull(_cursorIndexOfDetailId)) {
              _tmpDetailId = null;
            } else {
              _tmpDetailId = _cursor.getString(_cursorIndexOfDetailId);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item = new CachedMedia(_tmpId,_tmpUid,_tmpType,_tmpThumb,_tmpIsRead,_tmpTitle,_tmpUrl,_tmpDetailId,_tmpDuration,_tmpFileSize,_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single call, so release() runs here right after the cursor is
          // closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<CachedMedia>> getByUid(final long uid) {
    // Rows of one uid are sorted by type, then by createTime within the same type, both ascending;
    // SQLite sorts NULL types first.
    final String _sql = "SELECT * FROM cachedmedia WHERE uid = ? ORDER BY type , createTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Same tracker pattern as findByUrls: the list is requeried after every change to cachedmedia
    // while observed, and _statement is released only in finalize().
    return database.getInvalidationTracker().createLiveData(new String[] {"cachedmedia"}, false, new Callable<List<CachedMedia>>() {
      @Override
      public List<CachedMedia> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "detailId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final List<CachedMedia> _result = new ArrayList<CachedMedia>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedMedia _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpDetailId;
            if (_cursor.isNull(_cursorIndexOfDetailId)) {
              _tmpDetailId = null;
            } else {
              _tmpDetailId = _cursor.getString(_cursorIndexOfDetailId);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item = new CachedMedia(_tmpId,_tmpUid,_tmpType,_tmpThumb,_tmpIsRead,_tmpTitle,_tmpUrl,_tmpDetailId,_tmpDuration,_tmpFileSize,_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No column needs a type converter, since every field maps straight to a long, text or 0/1 value
   * in SQLite; the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final List<CachedMedia> cacheEntity,
      final Continuation<? super Unit> $completion) {
    // true marks a write, so execute runs call() on Room's transaction executor; call() then opens
    // the transaction itself.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction() before the try and endTransaction() in finally bracket the write. setTransactionSuccessful() is reached only if the
        // adapter call did not throw, and endTransaction() runs either way.
        database.beginTransaction();
        try {
          // Deletes each entity by its _id in turn within the one transaction, so either all
          // deletions land or, on an exception, none do; an empty list commits without deleting.
          deletionAdapter.handleMultiple(cacheEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final CachedMedia cacheEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // A single INSERT OR REPLACE, so an entity with an existing _id overwrites that row
          // instead of failing.
          insertionAdapter.insert(cacheEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CachedMedia cacheEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle() runs the UPDATE keyed on _id; its changed-row count is discarded, so an
          // entity with no stored row ends without error.
          updateAdapter.handle(cacheEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object markReadByUid(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken and bound before beginTransaction(). release(_stmt) runs in finally after endTransaction(), even
        // when executeUpdateDelete() throws.
        final SupportSQLiteStatement _stmt = markReadByUidQuery.acquire();
        int _argIndex = 1;
        // The uid fills the single ? of the shared statement; because the statement is reused, it
        // is bound fresh on every call before executing.
        _stmt.bindLong(_argIndex, uid);
        database.beginTransaction();
        try {
          // executeUpdateDelete() returns how many rows changed, but the count is ignored, so a
          // uid with no rows still completes normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          markReadByUidQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markUnreadByUrl(final String url, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = markUnreadByUrlQuery.acquire();
        int _argIndex = 1;
        // A null url binds NULL, and url = NULL is never true in SQL, so no row is changed in that
        // case.
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, url);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          markUnreadByUrlQuery.release(_stmt);
        }
      }
    }, $completion);
  }
}
