/*
 * Stores, reads and clears deferred actions in SQLite through Room, with each call wrapped in an
 * RxJava Single. Inserts go through an insertion adapter that binds each entry's fields to a
 * prepared INSERT. Clears reuse one shared DELETE statement, and reads map every cursor row back
 * to a DeferredActionDataEntry. Source types are written as strings and turned back through the
 * same TypeConverters object.
 */
package com.gartatro.android.app.deferredaction.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartatro.android.app.database.TypeConverters;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Room implementation of DeferredActionsDao over deferred_action_table. Nothing touches the
 * database until the returned Single is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeferredActionsDao_Impl implements DeferredActionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeferredActionDataEntry> __insertionAdapterOfDeferredActionDataEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Used by bind to write a source type as a string and by getAll to turn it back.
  private final TypeConverters __typeConverters = new TypeConverters();

  public DeferredActionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeferredActionDataEntry = new EntityInsertionAdapter<DeferredActionDataEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the default id 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `deferred_action_table` (`id`,`source_type`,`content`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeferredActionDataEntry value) {
        // Parameter indexes 1 to 4 must match the column order in the INSERT above.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, __typeConverters.fromSourceType(value.getSourceType()));
        stmt.bindString(3, value.getContent());
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deferred_action_table";
        return _query;
      }
    };
  }

  @Override
  public Single<Unit> insertAll(final List<DeferredActionDataEntry> actions) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All entries go in one transaction. With OR ABORT, a conflict, such as two entries with
        // the same non-zero id, makes insert throw; endTransaction then runs without the success
        // mark and rolls back every row of this call, so the Single errors and the table is
        // unchanged. An empty list still commits and emits Unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeferredActionDataEntry.insert(actions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared DELETE is acquired for this call and released in finally after the
        // transaction ends, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of rows removed: 3 if the table held three entries, 0 for an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<DeferredActionDataEntry>> getAll() {
    final String _sql = "SELECT * FROM deferred_action_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DeferredActionDataEntry>>() {
      @Override
      public List<DeferredActionDataEntry> call() throws Exception {
        // Rows are read on subscription, so each subscription runs the query again and sees the
        // table as it is then.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized from the row count; an empty table yields an empty list, not an error.
          final List<DeferredActionDataEntry> _result = new ArrayList<DeferredActionDataEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeferredActionDataEntry _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final SourceType _tmpSourceType;
            _tmpSourceType = __typeConverters.toSourceType(_cursor.getString(_cursorIndexOfSourceType));
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new DeferredActionDataEntry(_tmpId,_tmpSourceType,_tmpContent,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if a converter or a column read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to Room's pool only when the callable is finalized, not after
        // each query, so it stays usable across repeated subscriptions.
        _statement.release();
      }
    });
  }
}
