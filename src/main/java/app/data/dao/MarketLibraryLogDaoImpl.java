/*
 * Backs MarketLibraryLogDao with SQL on the MarketLibraryLog table, using the RoomDatabase passed
 * in at construction. The constructor builds a reusable insertion adapter and a shared delete
 * statement, and insert and deleteByUser run these inside a transaction. countByUser acquires a
 * pooled query, maps each cursor row to a MarketLibraryLogCount, and then releases both the cursor
 * and the query. Each of the three DAO methods first asserts that it is not running inside a
 * suspending transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdevex.zhuike.marketing.data.model.entity.MarketLibraryLogCount;
import com.evdevex.zhuike.marketing.data.model.entity.local.MarketLibraryLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MarketLibraryLogDaoImpl implements MarketLibraryLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MarketLibraryLog> __insertionAdapterOfMarketLibraryLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  public MarketLibraryLogDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketLibraryLog = new EntityInsertionAdapter<MarketLibraryLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. INSERT OR ABORT
        // makes a constraint conflict fail the insert instead of replacing the existing row.
        return "INSERT OR ABORT INTO `MarketLibraryLog` (`id`,`objtype`,`objid`,`uid`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MarketLibraryLog entity) {
        statement.bindLong(1, entity.getId());
        // A null string must be bound with bindNull rather than bindString, and each text column
        // follows this pattern.
        if (entity.getObjtype() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getObjtype());
        }
        if (entity.getObjid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getObjid());
        }
        if (entity.getUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MarketLibraryLog WHERE uid=?";
        return _query;
      }
    };
  }

  @Override
  public List<MarketLibraryLogCount> countByUser(final String uid) {
    // The query groups only by objid, so the objtype in each result row is taken from one of the
    // grouped rows. For example, three logs with objid "a" give one row with nums 3.
    final String _sql = "SELECT objtype,objid,COUNT(*) as nums FROM MarketLibraryLog WHERE uid=? GROUP BY objid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and uid=NULL is never true in SQL, so the result is then an empty
    // list.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the cursor's row count. When no row matches, an empty list is
      // returned, not null.
      final List<MarketLibraryLogCount> _result = new ArrayList<MarketLibraryLogCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarketLibraryLogCount _item;
        final String _tmpObjtype;
        if (_cursor.isNull(0)) {
          _tmpObjtype = null;
        } else {
          _tmpObjtype = _cursor.getString(0);
        }
        final String _tmpObjid;
        if (_cursor.isNull(1)) {
          _tmpObjid = null;
        } else {
          _tmpObjid = _cursor.getString(1);
        }
        final int _tmpNums;
        _tmpNums = _cursor.getInt(2);
        _item = new MarketLibraryLogCount(_tmpObjtype,_tmpObjid,_tmpNums);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the query to Room's pool even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final MarketLibraryLog log) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarketLibraryLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUser(final String uid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be acquired, bound, executed and then released in that order.
    // Releasing it in the finally block lets the next call reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUser.release(_stmt);
    }
  }

  /**
   * No type converters are needed, because every bound column is a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
