/*
 * Defines, opens, checks and clears a Room-managed SQLite database of five tables: search
 * suggestions, deferred actions, and posts with their media and media effects. createOpenHelper
 * builds a RoomOpenHelper delegate that the SQLite open helper calls back to create, drop, open
 * and validate the tables. createInvalidationTracker registers the same tables so that observers
 * are told of writes, and clearAllTables empties them in one transaction. Each of the three DAO
 * accessors builds its DAO on first use and returns that same instance afterwards. The five table
 * names appear in every one of these places, so a table change has to be made in all of them
 * together.
 */
package com.gartatro.android.app.database;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gartatro.android.app.deferredaction.database.DeferredActionsDao;
import com.gartatro.android.app.deferredaction.database.DeferredActionsDao_Impl;
import com.gartatro.android.app.features.post.database.posting.PostingDao;
import com.gartatro.android.app.features.post.database.posting.PostingDao_Impl;
import com.gartatro.android.app.features.search.database.SuggestionHistoryDao;
import com.gartatro.android.app.features.search.database.SuggestionHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GartaTroAppDataBase_Impl extends GartaTroAppDataBase {
  // Volatile so that a DAO stored inside the synchronized block is seen fully built by threads
  // that read it on the unlocked fast path.
  private volatile SuggestionHistoryDao _suggestionHistoryDao;

  private volatile DeferredActionsDao _deferredActionsDao;

  private volatile PostingDao _postingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate is built with schema version 13, and the two strings after it are the identity
    // and legacy hashes. RoomOpenHelper compares the first string with the hash stored in
    // room_master_table when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `suggestion_table` (`tag` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`tag`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `deferred_action_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_type` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `posting_post_table` (`post_id` TEXT NOT NULL, `readiness_type` INTEGER NOT NULL, `post_publishing_error` INTEGER NOT NULL, `post_publishing_status` INTEGER NOT NULL, `post_role_type` INTEGER NOT NULL, `group_key` TEXT, `category_key` TEXT, `title` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `disable_comments` INTEGER, `sharing_access` INTEGER, `disable_geolocation` INTEGER, `post_tags` TEXT NOT NULL, `post_location_name` TEXT NOT NULL, `post_location_address` TEXT NOT NULL, `post_location_terms` TEXT NOT NULL, `save_media_to_device` INTEGER NOT NULL, PRIMARY KEY(`post_id`))");
        // Each media row needs an existing post_id; with ON DELETE CASCADE, deleting a post also
        // deletes its media rows, and those deletions in turn remove the media's effect rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `posting_post_media_table` (`media_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_order` INTEGER NOT NULL, `media_processing_result` TEXT, `expirable_post_id` TEXT, `media_upload_id` TEXT, `media_source` TEXT NOT NULL, `media_processing_progress` REAL NOT NULL, `media_upload_progress` REAL NOT NULL, `media_status_stage` INTEGER NOT NULL, `media_error` INTEGER NOT NULL, `post_id` TEXT NOT NULL, `saved_to_device` INTEGER NOT NULL, FOREIGN KEY(`post_id`) REFERENCES `posting_post_table`(`post_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `posting_post_media_effect_table` (`effect_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_id` INTEGER NOT NULL, `effect_data` TEXT NOT NULL, FOREIGN KEY(`media_id`) REFERENCES `posting_post_media_table`(`media_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child key media_id so that the cascade from a deleted media row, and lookups
        // of effects by media, do not have to scan the whole effect table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_posting_post_media_effect_table_media_id` ON `posting_post_media_effect_table` (`media_id`)");
        // Stores the same identity hash string that is passed to RoomOpenHelper below; INSERT OR
        // REPLACE keeps a single row under the fixed id, however many times this runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd71e23a44b11dd233a74f06e4a8162f3')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Drops only the five entity tables, leaving room_master_table in place, and then tells
        // each registered callback about the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `suggestion_table`");
        db.execSQL("DROP TABLE IF EXISTS `deferred_action_table`");
        db.execSQL("DROP TABLE IF EXISTS `posting_post_table`");
        db.execSQL("DROP TABLE IF EXISTS `posting_post_media_table`");
        db.execSQL("DROP TABLE IF EXISTS `posting_post_media_effect_table`");
        // mCallbacks may be null when no callbacks were registered, so each loop here and below
        // checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The connection is stored first, then foreign keys are switched on, then the invalidation
        // tracker is set up, and only then are the user callbacks run, so those callbacks see a
        // fully configured connection.
        mDatabase = db;
        // SQLite leaves foreign keys off on each new connection, so without this the CASCADE
        // deletes and the post_id and media_id checks would not be enforced.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Runs before any migration step, so that the migration does not fire sync triggers on the
        // tables it changes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // Each table is described as Room expects it, read back from the live database with
        // TableInfo.read, and compared. The first table that differs ends validation with a
        // failure whose message shows both forms, so the tables after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsSuggestionTable = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, SQL type, not-null flag, primary-key position and default
        // value; here tag is the first and only primary-key column, and type has position 0
        // because it is not part of the key.
        _columnsSuggestionTable.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestionTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuggestionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestionTable = new TableInfo("suggestion_table", _columnsSuggestionTable, _foreignKeysSuggestionTable, _indicesSuggestionTable);
        final TableInfo _existingSuggestionTable = TableInfo.read(db, "suggestion_table");
        if (!_infoSuggestionTable.equals(_existingSuggestionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "suggestion_table(com.gartatro.android.app.features.search.database.SuggestionHistoryEntity).\n"
                  + " Expected:\n" + _infoSuggestionTable + "\n"
                  + " Found:\n" + _existingSuggestionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDeferredActionTable = new HashMap<String, TableInfo.Column>(4);
        _columnsDeferredActionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredActionTable.put("source_type", new TableInfo.Column("source_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredActionTable.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeferredActionTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeferredActionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeferredActionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeferredActionTable = new TableInfo("deferred_action_table", _columnsDeferredActionTable, _foreignKeysDeferredActionTable, _indicesDeferredActionTable);
        final TableInfo _existingDeferredActionTable = TableInfo.read(db, "deferred_action_table");
        if (!_infoDeferredActionTable.equals(_existingDeferredActionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "deferred_action_table(com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry).\n"
                  + " Expected:\n" + _infoDeferredActionTable + "\n"
                  + " Found:\n" + _existingDeferredActionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPostingPostTable = new HashMap<String, TableInfo.Column>(18);
        _columnsPostingPostTable.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("readiness_type", new TableInfo.Column("readiness_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("post_publishing_error", new TableInfo.Column("post_publishing_error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("post_publishing_status", new TableInfo.Column("post_publishing_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("post_role_type", new TableInfo.Column("post_role_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // group_key and category_key are the nullable columns of this table, so their not-null
        // flag is false to match the CREATE statement, which leaves out NOT NULL for them.
        _columnsPostingPostTable.put("group_key", new TableInfo.Column("group_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("category_key", new TableInfo.Column("category_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("disable_comments", new TableInfo.Column("disable_comments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("sharing_access", new TableInfo.Column("sharing_access", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("disable_geolocation", new TableInfo.Column("disable_geolocation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("post_tags", new TableInfo.Column("post_tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("post_location_name", new TableInfo.Column("post_location_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("post_location_address", new TableInfo.Column("post_location_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("post_location_terms", new TableInfo.Column("post_location_terms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostTable.put("save_media_to_device", new TableInfo.Column("save_media_to_device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostingPostTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostingPostTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostingPostTable = new TableInfo("posting_post_table", _columnsPostingPostTable, _foreignKeysPostingPostTable, _indicesPostingPostTable);
        final TableInfo _existingPostingPostTable = TableInfo.read(db, "posting_post_table");
        if (!_infoPostingPostTable.equals(_existingPostingPostTable)) {
          return new RoomOpenHelper.ValidationResult(false, "posting_post_table(com.gartatro.android.app.features.post.database.posting.PostingPostTable).\n"
                  + " Expected:\n" + _infoPostingPostTable + "\n"
                  + " Found:\n" + _existingPostingPostTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPostingPostMediaTable = new HashMap<String, TableInfo.Column>(12);
        _columnsPostingPostMediaTable.put("media_id", new TableInfo.Column("media_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("media_order", new TableInfo.Column("media_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("media_processing_result", new TableInfo.Column("media_processing_result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("expirable_post_id", new TableInfo.Column("expirable_post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("media_upload_id", new TableInfo.Column("media_upload_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("media_source", new TableInfo.Column("media_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("media_processing_progress", new TableInfo.Column("media_processing_progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("media_upload_progress", new TableInfo.Column("media_upload_progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("media_status_stage", new TableInfo.Column("media_status_stage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("media_error", new TableInfo.Column("media_error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaTable.put("saved_to_device", new TableInfo.Column("saved_to_device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostingPostMediaTable = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. They must match the FOREIGN KEY clause in
        // createAllTables, or validation fails.
        _foreignKeysPostingPostMediaTable.add(new TableInfo.ForeignKey("posting_post_table", "CASCADE", "NO ACTION", Arrays.asList("post_id"), Arrays.asList("post_id")));
        final HashSet<TableInfo.Index> _indicesPostingPostMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostingPostMediaTable = new TableInfo("posting_post_media_table", _columnsPostingPostMediaTable, _foreignKeysPostingPostMediaTable, _indicesPostingPostMediaTable);
        final TableInfo _existingPostingPostMediaTable = TableInfo.read(db, "posting_post_media_table");
        if (!_infoPostingPostMediaTable.equals(_existingPostingPostMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "posting_post_media_table(com.gartatro.android.app.features.post.database.posting.PostingPostMediaTable).\n"
                  + " Expected:\n" + _infoPostingPostMediaTable + "\n"
                  + " Found:\n" + _existingPostingPostMediaTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPostingPostMediaEffectTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPostingPostMediaEffectTable.put("effect_id", new TableInfo.Column("effect_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaEffectTable.put("media_id", new TableInfo.Column("media_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostingPostMediaEffectTable.put("effect_data", new TableInfo.Column("effect_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostingPostMediaEffectTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPostingPostMediaEffectTable.add(new TableInfo.ForeignKey("posting_post_media_table", "CASCADE", "NO ACTION", Arrays.asList("media_id"), Arrays.asList("media_id")));
        final HashSet<TableInfo.Index> _indicesPostingPostMediaEffectTable = new HashSet<TableInfo.Index>(1);
        // Declared as a non-unique index on media_id, matching the CREATE INDEX statement; a
        // difference in the name or the columns would make the comparison fail.
        _indicesPostingPostMediaEffectTable.add(new TableInfo.Index("index_posting_post_media_effect_table_media_id", false, Arrays.asList("media_id")));
        final TableInfo _infoPostingPostMediaEffectTable = new TableInfo("posting_post_media_effect_table", _columnsPostingPostMediaEffectTable, _foreignKeysPostingPostMediaEffectTable, _indicesPostingPostMediaEffectTable);
        final TableInfo _existingPostingPostMediaEffectTable = TableInfo.read(db, "posting_post_media_effect_table");
        if (!_infoPostingPostMediaEffectTable.equals(_existingPostingPostMediaEffectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "posting_post_media_effect_table(com.gartatro.android.app.features.post.database.posting.PostingPostMediaEffectTable).\n"
                  + " Expected:\n" + _infoPostingPostMediaEffectTable + "\n"
                  + " Found:\n" + _existingPostingPostMediaEffectTable);
        }
        // Reached only when all five tables match; the null message goes with the success flag.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d71e23a44b11dd233a74f06e4a8162f3", "72c7fbf6ece2062a0d00357744ebc830");
    // Combines the context and database name from the Room configuration with the callback above,
    // and asks the configured factory for the helper that opens the actual file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no shadow tables and no views, so each tracked
    // name stands for a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any of the listed tables notify the observers of that table; a table left out of
    // this list would never cause its queries to refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "suggestion_table","deferred_action_table","posting_post_table","posting_post_media_table","posting_post_media_effect_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row and vacuuming are blocking disk operations, so the main thread is
    // refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Before API level LOLLIPOP, foreign keys are switched off outright; from that level on, their
    // checks are only deferred until commit, inside the transaction.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With checks deferred, the order of the DELETE statements does not matter: a parent row
        // can go before its child rows, and the checks run only once, when the transaction
        // commits.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `suggestion_table`");
      _db.execSQL("DELETE FROM `deferred_action_table`");
      _db.execSQL("DELETE FROM `posting_post_table`");
      _db.execSQL("DELETE FROM `posting_post_media_table`");
      _db.execSQL("DELETE FROM `posting_post_media_effect_table`");
      // Without this call, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction and restores foreign keys even when a delete
      // throws, so the connection is never left in a transaction or with its checks off.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SuggestionHistoryDao suggestionHistoryDao() {
    // Fast path without locking once the DAO exists; the other two accessors use the same pattern.
    if (_suggestionHistoryDao != null) {
      return _suggestionHistoryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering the block; this keeps it to one instance per database object.
        if(_suggestionHistoryDao == null) {
          _suggestionHistoryDao = new SuggestionHistoryDao_Impl(this);
        }
        return _suggestionHistoryDao;
      }
    }
  }

  @Override
  public DeferredActionsDao deferredActionsDao() {
    if (_deferredActionsDao != null) {
      return _deferredActionsDao;
    } else {
      synchronized(this) {
        if(_deferredActionsDao == null) {
          _deferredActionsDao = new DeferredActionsDao_Impl(this);
        }
        return _deferredActionsDao;
      }
    }
  }

  @Override
  public PostingDao postingDao() {
    if (_postingDao != null) {
      return _postingDao;
    } else {
      synchronized(this) {
        if(_postingDao == null) {
          _postingDao = new PostingDao_Impl(this);
        }
        return _postingDao;
      }
    }
  }
}
