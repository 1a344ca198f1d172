/*
 * Stores, deletes and reads TrainingVoiceFile rows through Room, using the columns path, mobile,
 * company and duration. Each write asserts it is not inside a suspending transaction, then runs
 * its adapter in its own transaction and commits only if the call returns normally. Both reads use
 * the same SELECT filtered on mobile and company. One wraps the query in LiveData that reruns on
 * every change to trainingvoicefile; the other queries once on the calling thread and returns a
 * plain list.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdevex.zhuike.marketing.data.model.entity.local.TrainingVoiceFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TrainingVoiceFileDaoImpl extends TrainingVoiceFileDao {
  /**
   * Every method below takes its transactions, queries and invalidation tracker from this
   * database.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<TrainingVoiceFile> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<TrainingVoiceFile> deletionAdapter;

  public TrainingVoiceFileDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<TrainingVoiceFile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing row on a unique constraint
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `TrainingVoiceFile` (`path`,`mobile`,`company`,`duration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingVoiceFile value) {
        // path is read through its getter, while mobile, company and duration are read as fields;
        // the parameters follow the column order above.
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
        if (value.mobile == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mobile);
        }
        // company and duration are primitive longs, so they are always bound as numbers and never
        // as NULL.
        stmt.bindLong(3, value.company);
        stmt.bindLong(4, value.duration);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TrainingVoiceFile>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on path alone, so the other fields of the passed object play no part.
        return "DELETE FROM `TrainingVoiceFile` WHERE `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingVoiceFile value) {
        // A null path is bound as NULL, which = never matches, so deleting such an object removes
        // no row.
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
      }
    };
  }

  /**
   * Deletes the row whose path equals the argument's path. If no row matches, nothing changes and
   * the transaction still commits.
   */
  @Override
  public void delete(TrainingVoiceFile voiceFile) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(voiceFile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts or replaces one voice file; the insert is committed only if it does not throw.
   */
  @Override
  public void insert(TrainingVoiceFile voiceFile) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(voiceFile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns LiveData listing every voice file for the given mobile and company, recomputed
   * whenever trainingvoicefile changes. The list is empty, not null, when nothing matches.
   */
  @Override
  public LiveData<List<TrainingVoiceFile>> getByMobileAndCompany(String mobile, long company) {
    final String _sql = "SELECT * FROM trainingvoicefile WHERE mobile = ? AND company = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null mobile is bound as NULL, and mobile = NULL is never true, so the list is then empty.
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, company);
    return database.getInvalidationTracker().createLiveData(new String[]{"trainingvoicefile"}, false, new Callable<List<TrainingVoiceFile>>() {
      @Override
      public List<TrainingVoiceFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final List<TrainingVoiceFile> _result = new ArrayList<TrainingVoiceFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrainingVoiceFile _item;
            _item = new TrainingVoiceFile();
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            // path is set through the setter, matching how the insert binding reads it through the
            // getter.
            _item.setPath(_tmpPath);
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _item.mobile = null;
            } else {
              _item.mobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _item.company = _cursor.getLong(_cursorIndexOfCompany);
            _item.duration = _cursor.getLong(_cursorIndexOfDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement must survive every rerun of call, so it is released only when the
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same query as getByMobileAndCompany once, blocking the calling thread, and returns
   * its rows directly.
   */
  @Override
  public List<TrainingVoiceFile> getByMobileAndCompanyNow(String mobile, long company) {
    final String _sql = "SELECT * FROM trainingvoicefile WHERE mobile = ? AND company = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, company);
    // Fails fast when called from within a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<TrainingVoiceFile> _result = new ArrayList<TrainingVoiceFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrainingVoiceFile _item;
        _item = new TrainingVoiceFile();
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _item.mobile = null;
        } else {
          _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.company = _cursor.getLong(_cursorIndexOfCompany);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-off query can release its statement as soon as the cursor closes, unlike the
      // LiveData variant, which reruns it.
      _statement.release();
    }
  }

  /**
   * Returns an empty list since every column maps to a String or a long and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
