/*
 * Stores and reads OfflineCache rows through Room. Writes go through a prepared insert adapter or
 * a shared update statement. Each write first asserts it is not inside a suspending transaction,
 * then begins a transaction, marks it successful only after the statement has run, and ends it in
 * finally, so an exception leaves nothing committed. Each query binds its arguments once into a
 * RoomSQLiteQuery and wraps it in LiveData from the database's invalidation tracker. The LiveData
 * callable reruns that same bound query whenever the offlinecache table changes and maps every
 * column back onto OfflineCache fields. The statement is handed back to Room only when the
 * callable is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdevex.zhuike.marketing.data.model.entity.local.OfflineCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OfflineCacheDaoImpl extends OfflineCacheManager {
  /**
   * Every adapter, statement and query below runs on this database, and its invalidation tracker
   * drives the LiveData results.
   */
  private final RoomDatabase database;

  /**
   * Prepared INSERT OR REPLACE for one OfflineCache, reused by both insertCaches and saveCache.
   */
  private final EntityInsertionAdapter<OfflineCache> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<OfflineCache> deletionAdapter;

  /**
   * Reusable UPDATE of isRead keyed by id; setCacheStatus acquires and releases it once per call.
   */
  private final SharedSQLiteStatement updateIsReadByIdStatement;

  private final SharedSQLiteStatement updateIsReadByUidStatement;

  public OfflineCacheDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<OfflineCache>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to the table as NULL, while any other id is written as
        // given. OR REPLACE makes a row that clashes with an existing one on a unique constraint
        // replace it instead of failing.
        return "INSERT OR REPLACE INTO `OfflineCache` (`id`,`isRead`,`folderPath`,`fileName`,`url`,`trainVideoCid`,`trainVideoId`,`matterType`,`uid`,`companyId`,`types`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCache value) {
        // The binding order must match the column list above: id is parameter 1, isRead is 2, and
        // folderPath through types are 3 to 11.
        stmt.bindLong(1, value.id);
        final int _tmp;
        // isRead is stored as an integer, 1 for true and 0 for false; the queries below read any
        // non-zero value back as true.
        _tmp = value.isRead ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each nullable String field is bound as SQL NULL when null and as text otherwise; the
        // same pattern repeats for parameters 4 to 11.
        if (value.folderPath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.folderPath);
        }
        if (value.fileName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fileName);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        if (value.trainVideoCid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.trainVideoCid);
        }
        if (value.trainVideoId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.trainVideoId);
        }
        if (value.matterType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.matterType);
        }
        if (value.uid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.uid);
        }
        if (value.companyId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.companyId);
        }
        if (value.types == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.types);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OfflineCache>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed entity play no part.
        return "DELETE FROM `OfflineCache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCache value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.updateIsReadByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new isRead flag as 1 or 0, and parameter 2 is the row id.
        final String _query = "UPDATE offlinecache SET isRead = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateIsReadByUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE offlinecache SET isRead = ? WHERE uid = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given caches in one transaction and returns the length of the id array, which
   * equals the number of entities passed. Three caches give 3, and no arguments give 0. If any
   * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every row of
   * the batch.
   */
  @Override
  int insertCaches(OfflineCache... caches) {
    // Room guard that fails fast when this blocking call is made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      _total += insertionAdapter.insertAndReturnIdsArray(caches).length;
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts or replaces one cache in its own transaction; the write is committed only if insert
   * returns without throwing.
   */
  @Override
  void saveCache(OfflineCache cache) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(cache);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets isRead on the row with the given id. If no row has that id, the update changes nothing
   * and raises no error.
   */
  @Override
  void setCacheStatus(int id, boolean isRead) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and must be released in the finally block so
    // that later calls can reuse it.
    final SupportSQLiteStatement _stmt = updateIsReadByIdStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    // Parameter 1 is isRead as 1 or 0 and parameter 2 is the id, matching the placeholder order in
    // the UPDATE.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is released only after endTransaction, so it stays bound until the update
      // has fully finished.
      updateIsReadByIdStatement.release(_stmt);
    }
  }

  /**
   * Observes the first row whose url is in the given list. The LiveData emits null when no row
   * matches and re-queries whenever the offlinecache table is invalidated. When several rows
   * match, only the one the cursor returns first is mapped, and no ORDER BY fixes which one that
   * is.
   */
  @Override
  public LiveData<OfflineCache> queryByUrls(List<String> urls) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM offlinecache WHERE url IN (");
    final int _inputSize = urls.size();
    // Adds one comma-separated ? per url, so three urls give IN (?,?,?) and an argument count of
    // 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (String _item : urls) {
      // A null url is bound as SQL NULL, which never equals a stored url under IN, so it adds no
      // matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // false marks the query as not run inside a transaction. While the LiveData is observed, the
    // tracker reruns call whenever offlinecache changes.
    return database.getInvalidationTracker().createLiveData(new String[]{"offlinecache"}, false, new Callable<OfflineCache>() {
      @Override
      public OfflineCache call() throws Exception {
        // The same bound statement is reused on every rerun, which is why it is not released after
        // the first query.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are resolved by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTrainVideoCid = CursorUtil.getColumnIndexOrThrow(_cursor, "trainVideoCid");
          final int _cursorIndexOfTrainVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainVideoId");
          final int _cursorIndexOfMatterType = CursorUtil.getColumnIndexOrThrow(_cursor, "matterType");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final OfflineCache _result;
          // Only the first row is mapped; an empty result leaves _result null.
          if (_cursor.moveToFirst()) {
            _result = new OfflineCache();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _result.isRead = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfFolderPath)) {
              _result.folderPath = null;
            } else {
              _result.folderPath = _cursor.getString(_cursorIndexOfFolderPath);
            }
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _result.fileName = null;
            } else {
              _result.fileName = _cursor.getString(_cursorIndexOfFileName);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _result.url = null;
            } else {
              _result.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTrainVideoCid)) {
              _result.trainVideoCid = null;
            } else {
              _result.trainVideoCid = _cursor.getString(_cursorIndexOfTrainVideoCid);
            }
            if (_cursor.isNull(_cursorIndexOfTrainVideoId)) {
              _result.trainVideoId = null;
            } else {
              _result.trainVideoId = _cursor.getString(_cursorIndexOfTrainVideoId);
            }
            if (_cursor.isNull(_cursorIndexOfMatterType)) {
              _result.matterType = null;
            } else {
              _result.matterType = _cursor.getString(_cursorIndexOfMatterType);
            }
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _result.uid = null;
            } else {
              _result.uid = _cursor.getString(_cursorIndexOfUid);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _result.companyId = null;
            } else {
              _result.companyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _result.types = null;
            } else {
              _result.types = _cursor.getString(_cursorIndexOfTypes);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement has to outlive every rerun of call, so it goes back to Room's pool
      // only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes all caches for one uid and companyId pair, sorted by folderPath. A null uid or
   * companyId is bound as NULL, and because = NULL is never true, the list is then empty.
   */
  @Override
  LiveData<List<OfflineCache>> queryUserCaches(String uid, String companyId) {
    final String _sql = "SELECT * FROM offlinecache WHERE uid = ? AND companyId=? ORDER BY folderPath";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"offlinecache"}, false, new Callable<List<OfflineCache>>() {
      @Override
      public List<OfflineCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTrainVideoCid = CursorUtil.getColumnIndexOrThrow(_cursor, "trainVideoCid");
          final int _cursorIndexOfTrainVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainVideoId");
          final int _cursorIndexOfMatterType = CursorUtil.getColumnIndexOrThrow(_cursor, "matterType");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          // The list is presized to the row count; an empty cursor yields an empty list rather
          // than null.
          final List<OfflineCache> _result = new ArrayList<OfflineCache>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfflineCache _item;
            _item = new OfflineCache();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _item.isRead = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfFolderPath)) {
              _item.folderPath = null;
            } else {
              _item.folderPath = _cursor.getString(_cursorIndexOfFolderPath);
            }
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _item.fileName = null;
            } else {
              _item.fileName = _cursor.getString(_cursorIndexOfFileName);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTrainVideoCid)) {
              _item.trainVideoCid = null;
            } else {
              _item.trainVideoCid = _cursor.getString(_cursorIndexOfTrainVideoCid);
            }
            if (_cursor.isNull(_cursorIndexOfTrainVideoId)) {
              _item.trainVideoId = null;
            } else {
              _item.trainVideoId = _cursor.getString(_cursorIndexOfTrainVideoId);
            }
            if (_cursor.isNull(_cursorIndexOfMatterType)) {
              _item.matterType = null;
            } else {
              _item.matterType = _cursor.getString(_cursorIndexOfMatterType);
            }
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _item.uid = null;
            } else {
              _item.uid = _cursor.getString(_cursorIndexOfUid);
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.companyId = null;
            } else {
              _item.companyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _item.types = null;
            } else {
              _item.types = _cursor.getString(_cursorIndexOfTypes);
            }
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
   * Observes how many caches of one uid and companyId have the given read state; for example,
   * isRead false counts the rows stored with 0.
   */
  @Override
  LiveData<Integer> countUserCaches(String uid, String companyId, boolean isRead) {
    final String _sql = "SELECT COUNT(*) FROM offlinecache WHERE uid = ? AND companyId = ? AND isRead = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return database.getInvalidationTracker().createLiveData(new String[]{"offlinecache"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields a single row, so the emitted value is the count itself, 0 when nothing
          // matches.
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

  /**
   * Returns an empty list because every column maps to an int, a boolean or a String without a
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
