/*
 * Defines the posts store's SQLite schema and connects it to Room. createOpenHelper wraps a
 * delegate in RoomOpenHelper, which calls back into it: createAllTables then onCreate for a new
 * file, onValidateSchema to compare the live tables with the expected layout, and onOpen on every
 * open, where foreign keys are switched on and the invalidation tracker is attached.
 * createInvalidationTracker names the same eight tables so observers hear about writes.
 * clearAllTables empties those tables without touching the schema. postsDao lazily builds the
 * single DAO that all callers share.
 */
package com.gartatro.android.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gartatro.android.app.features.post.database.posts.PostsDao;
import com.gartatro.android.app.features.post.database.posts.PostsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database for GartaTroPostsDataBase at schema version 1, holding eight tables. postsDao()
 * hands out one shared PostsDao per database instance.
 */
public final class GartaTroPostsDataBase_Impl extends GartaTroPostsDataBase {
  /**
   * Written once under the lock in postsDao and read without it. volatile makes a fully
   * constructed PostsDao_Impl visible to other threads on the unlocked fast path.
   */
  private volatile PostsDao _postsDao;

  /**
   * Builds the delegate with every schema step and wraps it in RoomOpenHelper together with the
   * two identity strings. The configured factory then turns that into the helper the base class
   * uses for every connection.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to Delegate must match the version RoomOpenHelper is asked to open. When
    // they differ, RoomOpenHelper runs migrations, or drops and recreates the tables if
    // destructive fallback was configured.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // post_key is the only primary key. The share, group and location columns are nullable
        // because a post may lack them. This table declares no foreign keys, but three child
        // tables point at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_table` (`post_key` TEXT NOT NULL, `original_post_key` TEXT NOT NULL, `user_shared_key` TEXT, `user_shared_name` TEXT, `share_user_avatar_url` TEXT, `share_is_blocking_user` INTEGER, `group_shared_to_key` TEXT, `group_shared_to_name` TEXT, `group_shared_amIAdmin` INTEGER, `group_shared_is_favorite` INTEGER, `shared_caption` TEXT, `share_follow_user_status` INTEGER, `share_is_following_group` INTEGER, `share_timestamp` INTEGER, `like_count` INTEGER NOT NULL, `share_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `is_commenting_enabled` INTEGER NOT NULL, `is_sharing_enabled` INTEGER NOT NULL, `sharing_access` INTEGER NOT NULL, `is_saved` INTEGER NOT NULL, `is_liked` INTEGER NOT NULL, `is_following_group` INTEGER NOT NULL, `follow_user_status` INTEGER, `is_blocking_user` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `location_name` TEXT, `group_key` TEXT, `group_name` TEXT, `group_amIAdmin` INTEGER, `group_isFavorite` INTEGER, `user_key` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_avatar_url` TEXT, `user_is_private` INTEGER NOT NULL, `user_is_favorite` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `caption` TEXT, PRIMARY KEY(`post_key`))");
        // media_id uses AUTOINCREMENT, so an id freed by a delete is not handed out again. This
        // table has no link to post_table, so deleting a post does not remove its media rows here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_media_table` (`media_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_type` INTEGER NOT NULL, `video_preview_url` TEXT, `video_preview_width` INTEGER, `video_preview_height` INTEGER)");
        // Each variant belongs to one post_media_table row. ON DELETE CASCADE removes the variants
        // when that media row is deleted, but only while foreign keys are enabled on the
        // connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_media_variant_table` (`media_variant_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_id` INTEGER NOT NULL, `url` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `duration_ms` INTEGER, FOREIGN KEY(`media_id`) REFERENCES `post_media_table`(`media_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Links a post to a media id for its preview. The cascade on post_key deletes these link
        // rows with the post. media_id here has no foreign key, so nothing checks that it exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_preview_media_table` (`media_preview_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_key` TEXT NOT NULL, `media_id` INTEGER NOT NULL, FOREIGN KEY(`post_key`) REFERENCES `post_table`(`post_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same shape as the preview link table, for a post's content media. It cascades from
        // post_table in the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_content_media_table` (`media_content_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_key` TEXT NOT NULL, `media_id` INTEGER NOT NULL, FOREIGN KEY(`post_key`) REFERENCES `post_table`(`post_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds avatar URLs of users who liked a post, one row each. They are removed with the
        // post by the cascade on post_key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_liked_by_media_table` (`liked_by_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_key` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, FOREIGN KEY(`post_key`) REFERENCES `post_table`(`post_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The composite key (query_id, post_key) allows a post at most once per query. post_order
        // carries its position in that result list. There is no foreign key, so these rows outlive
        // a deleted post.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts_query_to_post` (`query_id` TEXT NOT NULL, `post_key` TEXT NOT NULL, `post_order` INTEGER NOT NULL, PRIMARY KEY(`query_id`, `post_key`))");
        // One row per query_id holds the before and after cursors for that query. Both cursors are
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts_request_cursor` (`query_id` TEXT NOT NULL, `query_cursor_before` TEXT NOT NULL, `query_cursor_after` TEXT NOT NULL, PRIMARY KEY(`query_id`))");
        // RoomOpenHelper reads the stored identity hash from room_master_table on open to detect a
        // schema that does not match this code. INSERT OR REPLACE keeps a single row under the
        // fixed id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1299e659a7b8357f144fe0b46a5af176')");
      }

      // Runs on destructive migration. It drops the eight data tables but not room_master_table,
      // then tells each registered callback so it can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `post_table`");
        _db.execSQL("DROP TABLE IF EXISTS `post_media_table`");
        _db.execSQL("DROP TABLE IF EXISTS `post_media_variant_table`");
        _db.execSQL("DROP TABLE IF EXISTS `post_preview_media_table`");
        _db.execSQL("DROP TABLE IF EXISTS `post_content_media_table`");
        _db.execSQL("DROP TABLE IF EXISTS `post_liked_by_media_table`");
        _db.execSQL("DROP TABLE IF EXISTS `posts_query_to_post`");
        _db.execSQL("DROP TABLE IF EXISTS `posts_request_cursor`");
        // mCallbacks is null when no callbacks were added to the builder. The indexed loop walks
        // the list in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called only for a brand-new database, after createAllTables. It just forwards to the
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so base-class operations that need the open database can use it during the
        // steps that follow.
        mDatabase = _db;
        // SQLite leaves foreign keys off by default, per connection. Without this line, none of
        // the ON DELETE CASCADE clauses in the child tables would fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracking that records writes to the eight tables, so later queries can tell
        // which tables changed. It must run before callbacks could write anything.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS content-sync triggers before migrations run. None of the tables created
      // here are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration, because there are no FTS tables or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in creation order, builds the expected TableInfo and compares it with
      // TableInfo.read from the live file. The first mismatch returns a failure whose message
      // shows the expected and found layouts, and RoomOpenHelper then refuses to open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 39 equals the number of columns put below. The fourth Column argument is
        // the primary-key position: 1 for post_key and 0 for every other column. Type strings and
        // nullability must match the live table exactly.
        final HashMap<String, TableInfo.Column> _columnsPostTable = new HashMap<String, TableInfo.Column>(39);
        _columnsPostTable.put("post_key", new TableInfo.Column("post_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("original_post_key", new TableInfo.Column("original_post_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("user_shared_key", new TableInfo.Column("user_shared_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("user_shared_name", new TableInfo.Column("user_shared_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("share_user_avatar_url", new TableInfo.Column("share_user_avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("share_is_blocking_user", new TableInfo.Column("share_is_blocking_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("group_shared_to_key", new TableInfo.Column("group_shared_to_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("group_shared_to_name", new TableInfo.Column("group_shared_to_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("group_shared_amIAdmin", new TableInfo.Column("group_shared_amIAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("group_shared_is_favorite", new TableInfo.Column("group_shared_is_favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("shared_caption", new TableInfo.Column("shared_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("share_follow_user_status", new TableInfo.Column("share_follow_user_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("share_is_following_group", new TableInfo.Column("share_is_following_group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("share_timestamp", new TableInfo.Column("share_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("share_count", new TableInfo.Column("share_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_commenting_enabled", new TableInfo.Column("is_commenting_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_sharing_enabled", new TableInfo.Column("is_sharing_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("sharing_access", new TableInfo.Column("sharing_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_saved", new TableInfo.Column("is_saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_following_group", new TableInfo.Column("is_following_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("follow_user_status", new TableInfo.Column("follow_user_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_blocking_user", new TableInfo.Column("is_blocking_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("group_key", new TableInfo.Column("group_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("group_amIAdmin", new TableInfo.Column("group_amIAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("group_isFavorite", new TableInfo.Column("group_isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("user_avatar_url", new TableInfo.Column("user_avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("user_is_private", new TableInfo.Column("user_is_private", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("user_is_favorite", new TableInfo.Column("user_is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // post_table is expected to carry no foreign keys or indices. Adding one in the DDL
        // without adding it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostTable = new TableInfo("post_table", _columnsPostTable, _foreignKeysPostTable, _indicesPostTable);
        final TableInfo _existingPostTable = TableInfo.read(_db, "post_table");
        // TableInfo.equals compares the name, columns, foreign keys and indices. The message names
        // the table and its entity class.
        if (! _infoPostTable.equals(_existingPostTable)) {
          return new RoomOpenHelper.ValidationResult(false, "post_table(com.gartatro.android.app.features.post.database.posts.PostTable).\n"
                  + " Expected:\n" + _infoPostTable + "\n"
                  + " Found:\n" + _existingPostTable);
        }
        // Five columns. Only media_id is a key, at position 1, and no foreign keys are expected.
        final HashMap<String, TableInfo.Column> _columnsPostMediaTable = new HashMap<String, TableInfo.Column>(5);
        _columnsPostMediaTable.put("media_id", new TableInfo.Column("media_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMediaTable.put("media_type", new TableInfo.Column("media_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMediaTable.put("video_preview_url", new TableInfo.Column("video_preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMediaTable.put("video_preview_width", new TableInfo.Column("video_preview_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMediaTable.put("video_preview_height", new TableInfo.Column("video_preview_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostMediaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostMediaTable = new TableInfo("post_media_table", _columnsPostMediaTable, _foreignKeysPostMediaTable, _indicesPostMediaTable);
        final TableInfo _existingPostMediaTable = TableInfo.read(_db, "post_media_table");
        if (! _infoPostMediaTable.equals(_existingPostMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "post_media_table(com.gartatro.android.app.features.post.database.posts.PostMediaTable).\n"
                  + " Expected:\n" + _infoPostMediaTable + "\n"
                  + " Found:\n" + _existingPostMediaTable);
        }
        // The single foreign key below must match the one in the DDL exactly, including its
        // actions.
        final HashMap<String, TableInfo.Column> _columnsPostMediaVariantTable = new HashMap<String, TableInfo.Column>(6);
        _columnsPostMediaVariantTable.put("media_variant_id", new TableInfo.Column("media_variant_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMediaVariantTable.put("media_id", new TableInfo.Column("media_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMediaVariantTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMediaVariantTable.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMediaVariantTable.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostMediaVariantTable.put("duration_ms", new TableInfo.Column("duration_ms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostMediaVariantTable = new HashSet<TableInfo.ForeignKey>(1);
        // Argument order is referenced table, on-delete action, on-update action, local columns,
        // referenced columns. That order mirrors ON DELETE CASCADE and ON UPDATE NO ACTION on
        // media_id.
        _foreignKeysPostMediaVariantTable.add(new TableInfo.ForeignKey("post_media_table", "CASCADE", "NO ACTION", Arrays.asList("media_id"), Arrays.asList("media_id")));
        final HashSet<TableInfo.Index> _indicesPostMediaVariantTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostMediaVariantTable = new TableInfo("post_media_variant_table", _columnsPostMediaVariantTable, _foreignKeysPostMediaVariantTable, _indicesPostMediaVariantTable);
        final TableInfo _existingPostMediaVariantTable = TableInfo.read(_db, "post_media_variant_table");
        if (! _infoPostMediaVariantTable.equals(_existingPostMediaVariantTable)) {
          return new RoomOpenHelper.ValidationResult(false, "post_media_variant_table(com.gartatro.android.app.features.post.database.posts.PostMediaVariantTable).\n"
                  + " Expected:\n" + _infoPostMediaVariantTable + "\n"
                  + " Found:\n" + _existingPostMediaVariantTable);
        }
        // Link table with three columns. It expects one foreign key from post_key to post_table
        // with a cascading delete.
        final HashMap<String, TableInfo.Column> _columnsPostPreviewMediaTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPostPreviewMediaTable.put("media_preview_id", new TableInfo.Column("media_preview_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostPreviewMediaTable.put("post_key", new TableInfo.Column("post_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostPreviewMediaTable.put("media_id", new TableInfo.Column("media_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostPreviewMediaTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPostPreviewMediaTable.add(new TableInfo.ForeignKey("post_table", "CASCADE", "NO ACTION", Arrays.asList("post_key"), Arrays.asList("post_key")));
        final HashSet<TableInfo.Index> _indicesPostPreviewMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostPreviewMediaTable = new TableInfo("post_preview_media_table", _columnsPostPreviewMediaTable, _foreignKeysPostPreviewMediaTable, _indicesPostPreviewMediaTable);
        final TableInfo _existingPostPreviewMediaTable = TableInfo.read(_db, "post_preview_media_table");
        if (! _infoPostPreviewMediaTable.equals(_existingPostPreviewMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "post_preview_media_table(com.gartatro.android.app.features.post.database.posts.PostPreviewMediaTable).\n"
                  + " Expected:\n" + _infoPostPreviewMediaTable + "\n"
                  + " Found:\n" + _existingPostPreviewMediaTable);
        }
        // Same expectations as the preview link table, checked against post_content_media_table.
        final HashMap<String, TableInfo.Column> _columnsPostContentMediaTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPostContentMediaTable.put("media_content_id", new TableInfo.Column("media_content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostContentMediaTable.put("post_key", new TableInfo.Column("post_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostContentMediaTable.put("media_id", new TableInfo.Column("media_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostContentMediaTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPostContentMediaTable.add(new TableInfo.ForeignKey("post_table", "CASCADE", "NO ACTION", Arrays.asList("post_key"), Arrays.asList("post_key")));
        final HashSet<TableInfo.Index> _indicesPostContentMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostContentMediaTable = new TableInfo("post_content_media_table", _columnsPostContentMediaTable, _foreignKeysPostContentMediaTable, _indicesPostContentMediaTable);
        final TableInfo _existingPostContentMediaTable = TableInfo.read(_db, "post_content_media_table");
        if (! _infoPostContentMediaTable.equals(_existingPostContentMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "post_content_media_table(com.gartatro.android.app.features.post.database.posts.PostContentMediaTable).\n"
                  + " Expected:\n" + _infoPostContentMediaTable + "\n"
                  + " Found:\n" + _existingPostContentMediaTable);
        }
        // Expects one cascading foreign key on post_key. The message labels the table with a class
        // name that differs from the table name.
        final HashMap<String, TableInfo.Column> _columnsPostLikedByMediaTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPostLikedByMediaTable.put("liked_by_id", new TableInfo.Column("liked_by_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostLikedByMediaTable.put("post_key", new TableInfo.Column("post_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostLikedByMediaTable.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostLikedByMediaTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPostLikedByMediaTable.add(new TableInfo.ForeignKey("post_table", "CASCADE", "NO ACTION", Arrays.asList("post_key"), Arrays.asList("post_key")));
        final HashSet<TableInfo.Index> _indicesPostLikedByMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostLikedByMediaTable = new TableInfo("post_liked_by_media_table", _columnsPostLikedByMediaTable, _foreignKeysPostLikedByMediaTable, _indicesPostLikedByMediaTable);
        final TableInfo _existingPostLikedByMediaTable = TableInfo.read(_db, "post_liked_by_media_table");
        if (! _infoPostLikedByMediaTable.equals(_existingPostLikedByMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "post_liked_by_media_table(com.gartatro.android.app.features.post.database.posts.PostLikedByTable).\n"
                  + " Expected:\n" + _infoPostLikedByMediaTable + "\n"
                  + " Found:\n" + _existingPostLikedByMediaTable);
        }
        // Positions 1 and 2 encode the composite key order (query_id, post_key). Swapping them, or
        // the column order in the DDL, fails validation even though the same pair is unique.
        final HashMap<String, TableInfo.Column> _columnsPostsQueryToPost = new HashMap<String, TableInfo.Column>(3);
        _columnsPostsQueryToPost.put("query_id", new TableInfo.Column("query_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsQueryToPost.put("post_key", new TableInfo.Column("post_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsQueryToPost.put("post_order", new TableInfo.Column("post_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostsQueryToPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostsQueryToPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostsQueryToPost = new TableInfo("posts_query_to_post", _columnsPostsQueryToPost, _foreignKeysPostsQueryToPost, _indicesPostsQueryToPost);
        final TableInfo _existingPostsQueryToPost = TableInfo.read(_db, "posts_query_to_post");
        if (! _infoPostsQueryToPost.equals(_existingPostsQueryToPost)) {
          return new RoomOpenHelper.ValidationResult(false, "posts_query_to_post(com.gartatro.android.app.features.post.database.posts.QueryToPost).\n"
                  + " Expected:\n" + _infoPostsQueryToPost + "\n"
                  + " Found:\n" + _existingPostsQueryToPost);
        }
        // Single-column key on query_id, with both cursor columns required.
        final HashMap<String, TableInfo.Column> _columnsPostsRequestCursor = new HashMap<String, TableInfo.Column>(3);
        _columnsPostsRequestCursor.put("query_id", new TableInfo.Column("query_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsRequestCursor.put("query_cursor_before", new TableInfo.Column("query_cursor_before", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsRequestCursor.put("query_cursor_after", new TableInfo.Column("query_cursor_after", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostsRequestCursor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostsRequestCursor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostsRequestCursor = new TableInfo("posts_request_cursor", _columnsPostsRequestCursor, _foreignKeysPostsRequestCursor, _indicesPostsRequestCursor);
        final TableInfo _existingPostsRequestCursor = TableInfo.read(_db, "posts_request_cursor");
        if (! _infoPostsRequestCursor.equals(_existingPostsRequestCursor)) {
          return new RoomOpenHelper.ValidationResult(false, "posts_request_cursor(com.gartatro.android.app.features.post.database.posts.PostsRequestCursor).\n"
                  + " Expected:\n" + _infoPostsRequestCursor + "\n"
                  + " Found:\n" + _existingPostsRequestCursor);
        }
        // Reached only when all eight tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1299e659a7b8357f144fe0b46a5af176", "874397a88a5d9a05ed6aa4d4e0e8744c");
    // configuration.name is passed through as the file name. A null name yields an in-memory
    // database in SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied with the configuration decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table that observers may watch. A write to a table missing from this list would
   * not notify queries that read it. The shadow-table and view maps are empty because no FTS
   * tables or views exist.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "post_table","post_media_table","post_media_variant_table","post_preview_media_table","post_content_media_table","post_liked_by_media_table","posts_query_to_post","posts_request_cursor");
  }

  /**
   * Deletes every row but keeps the tables and the identity row. assertNotMainThread throws when
   * called on the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 the foreign-key checks are deferred to commit instead of switched off. Deferring
    // still lets the cascades from post_table run during the deletes.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys resets at the end of each transaction, so it is set after
      // beginTransaction for this transaction only.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting post_table first cascades into the preview, content and liked-by tables when keys
      // are on. The explicit deletes after it still clear any rows the cascade did not reach, such
      // as media and query rows.
      _db.execSQL("DELETE FROM `post_table`");
      _db.execSQL("DELETE FROM `post_media_table`");
      _db.execSQL("DELETE FROM `post_media_variant_table`");
      _db.execSQL("DELETE FROM `post_preview_media_table`");
      _db.execSQL("DELETE FROM `post_content_media_table`");
      _db.execSQL("DELETE FROM `post_liked_by_media_table`");
      _db.execSQL("DELETE FROM `posts_query_to_post`");
      _db.execSQL("DELETE FROM `posts_request_cursor`");
      // Only marks success. If any DELETE throws, endTransaction in the finally block rolls
      // everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction and restores foreign keys on older APIs, both even after a failure.
      // The keys stay on for later work because onOpen relies on them.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full WAL checkpoint so the deletes are written back to the main file. The cursor
      // is closed immediately because its result is not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still open
      // on this connection. It rebuilds the file to reclaim space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking. The unlocked read returns quickly once the DAO exists, and the second
   * check under the lock stops a race. For example, threads A and B both see null; A takes the
   * lock and creates the DAO; B then takes the lock, sees it set, and returns A's instance.
   */
  @Override
  public PostsDao postsDao() {
    if (_postsDao != null) {
      return _postsDao;
    } else {
      synchronized(this) {
        if(_postsDao == null) {
          _postsDao = new PostsDao_Impl(this);
        }
        return _postsDao;
      }
    }
  }
}
