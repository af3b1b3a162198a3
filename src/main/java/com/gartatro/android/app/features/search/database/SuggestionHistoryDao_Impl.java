/*
 * Stores search suggestion history in suggestion_table as tag and type columns through a single
 * RoomDatabase. Writes run inside a transaction within a Single. getAll reads rows back newest
 * first. Type values pass through TypeConverters in both directions, so the insert and read
 * conversions must stay matched. No database work happens until a returned Single is subscribed.
 */
package com.gartatro.android.app.features.search.database;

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
import com.gartatro.android.app.features.search.SuggestionsType;

import io.reactivex.Single;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SuggestionHistoryDao_Impl implements SuggestionHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SuggestionHistoryEntity> __insertionAdapterOfSuggestionHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final TypeConverters __typeConverters = new TypeConverters();

  public SuggestionHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestionHistoryEntity = new EntityInsertionAdapter<SuggestionHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that violates a uniqueness or NOT NULL constraint instead of
        // aborting the whole batch.
        return "INSERT OR IGNORE INTO `suggestion_table` (`tag`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestionHistoryEntity value) {
        // A null tag is bound explicitly as SQL NULL rather than being passed to bindString.
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
        // The type is stored as the integer that fromSuggestionsType returns. getAll maps it back
        // with toSuggestionType.
        stmt.bindLong(2, __typeConverters.fromSuggestionsType(value.getType()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM suggestion_table";
        return _query;
      }
    };
  }

  @Override
  public Single<Unit> insertAll(final SuggestionHistoryEntity... suggestionHistory) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All entities from one call share a single transaction. If an insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSuggestionHistoryEntity.insert(suggestionHistory);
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
        // Acquired before the transaction and released in finally, after endTransaction, so the
        // shared statement goes back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // This is the number of rows deleted, which is 0 when the table is already empty.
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
  public Single<List<SuggestionHistoryEntity>> getAll() {
    // ROWID DESC puts the most recently inserted rows first.
    final String _sql = "SELECT * FROM suggestion_table ORDER BY ROWID DESC";
    // The query has no bind arguments. It is released only when the callable is finalized, because
    // it may run again on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SuggestionHistoryEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<SuggestionHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized from the row count, so an empty table gives an empty list, not an error.
          final List<SuggestionHistoryEntity> _result = new ArrayList<SuggestionHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SuggestionHistoryEntity _item;
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            final SuggestionsType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __typeConverters.toSuggestionType(_tmp);
            _item = new SuggestionHistoryEntity(_tmpTag,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
