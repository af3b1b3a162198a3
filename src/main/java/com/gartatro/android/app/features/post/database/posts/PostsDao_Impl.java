/*
 * Caches posts and the rows that hang off them, and links posts to list queries with a stored
 * order and a paging cursor. Writes go through the insertion, upsertion and shared-statement
 * fields built in the constructor, and each one runs in its own transaction that commits only when
 * the statement returns normally. Reads start from post_table rows, which readPostTable turns into
 * PostTable. queryPostAllData then loads the preview, content and liked-by rows for those posts in
 * batched IN queries, and loads media and their variants one level deeper in the same way.
 * Observed reads run again whenever a table named in POST_TABLES or QUERY_POST_TABLES changes. A
 * query's posts come back in the post_order stored in posts_query_to_post, and
 * getQueryToPostsMinOrder and getQueryToPostsMaxOrder report the bounds of that order.
 */
package com.gartatro.android.app.features.post.database.posts;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartatro.android.app.database.TypeConverters;
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess;
import com.gartatro.android.common.FollowUserStatus;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Room implementation of PostsDao over the tables GartaTroPostsDataBase_Impl creates: post_table,
 * post_media_table, post_media_variant_table, post_preview_media_table, post_content_media_table,
 * post_liked_by_media_table, posts_query_to_post and posts_request_cursor. Nothing touches the
 * database until the returned Completable, Single, Maybe or Observable is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostsDao_Impl implements PostsDao {
  // The single database handle shared by every adapter, statement and query here; each write
  // method begins and ends its own transaction on it, and each read opens its cursor through it.
  private final RoomDatabase __db;

  // Writes post rows with INSERT OR REPLACE; only insertPosts uses it, while insertPost goes
  // through the upsertion adapter instead.
  private final EntityInsertionAdapter<PostTable> __insertionAdapterOfPostTable;

  // Adds a preview link row tying a post_key to a media_id; insertPreviewMedia uses it for one row
  // at a time.
  private final EntityInsertionAdapter<PostPreviewMediaTable> __insertionAdapterOfPostPreviewMediaTable;

  // Adds a content link row tying a post_key to a media_id; a post can own several, and
  // queryPostAllData returns them sorted by media_content_id.
  private final EntityInsertionAdapter<PostContentMediaTable> __insertionAdapterOfPostContentMediaTable;

  // Writes the media row itself; insertPostMedia uses it through insertAndReturnId to learn the
  // new row's rowid.
  private final EntityInsertionAdapter<PostMediaTable> __insertionAdapterOfPostMediaTable;

  // Writes the size variants of a media row, each naming its parent media_id.
  private final EntityInsertionAdapter<PostMediaVariantTable> __insertionAdapterOfPostMediaVariantTable;

  // Writes the avatar rows shown as having liked a post, keyed by post_key.
  private final EntityInsertionAdapter<PostLikedByTable> __insertionAdapterOfPostLikedByTable;

  // Writes the link rows that place a post in a query's list at a given post_order.
  private final EntityInsertionAdapter<QueryToPost> __insertionAdapterOfQueryToPost;

  // Writes the before and after paging cursors kept for a query id.
  private final EntityInsertionAdapter<PostsRequestCursor> __insertionAdapterOfPostsRequestCursor;

  // Pairs a plain INSERT with an UPDATE by post_key; insertPost is its only user.
  private final EntityUpsertionAdapter<PostTable> __upsertionAdapterOfPostTable;

  // The shared statements below are compiled from their createQuery text, handed out by acquire
  // and taken back by release, so each call must release what it acquired.
  private final SharedSQLiteStatement __preparedStmtOfDeletePost;

  // Deletes every post whose user_key matches; user_shared_key is not checked.
  private final SharedSQLiteStatement __preparedStmtOfDeletePostForOwner;

  // Sets follow_user_status on all posts of one author.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowStatusForOwner;

  // Sets is_following_group on all posts of one group.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowStatusForGroup;

  // Removes posts that no link row names any more.
  private final SharedSQLiteStatement __preparedStmtOfCleanUpNotLinkedPosts;

  // Removes one query's link rows and leaves the post rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQueryToPosts;

  // Removes the link rows of all queries at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQueryToPosts;

  // Removes the stored paging cursor of one query.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQueryCursor;

  // Removes the post rows themselves that one query links to.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPostsForQuery;

  // Turns FollowUserStatus, PostSharingAccess and the media type into integer columns on write and
  // back on read; the two directions must agree, or stored rows read back as different values.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Only wires each adapter and statement to __db with the SQL that its createQuery returns; the
  // methods below use them later.
  public PostsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a PostTable into the 39-column OR REPLACE insert that insertPosts uses.
    this.__insertionAdapterOfPostTable = new EntityInsertionAdapter<PostTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes the old row first, and with it (ON DELETE CASCADE) the post's
        // preview, content and liked-by links, which the caller writes again.
        return "INSERT OR REPLACE INTO `post_table` (`post_key`,`original_post_key`,`user_shared_key`,`user_shared_name`,`share_user_avatar_url`,`share_is_blocking_user`,`group_shared_to_key`,`group_shared_to_name`,`group_shared_amIAdmin`,`group_shared_is_favorite`,`shared_caption`,`share_follow_user_status`,`share_is_following_group`,`share_timestamp`,`like_count`,`share_count`,`comment_count`,`is_commenting_enabled`,`is_sharing_enabled`,`sharing_access`,`is_saved`,`is_liked`,`is_following_group`,`follow_user_status`,`is_blocking_user`,`latitude`,`longitude`,`location_name`,`group_key`,`group_name`,`group_amIAdmin`,`group_isFavorite`,`user_key`,`user_name`,`user_avatar_url`,`user_is_private`,`user_is_favorite`,`timestamp`,`caption`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position, so the n-th bind must match the n-th column named in createQuery:
      // post_key is 1, user_key is 33 and caption is 39. Adding a column means changing the SQL
      // and every later bind index here, in the upsert insert and in its update.
      @Override
      public void bind(SupportSQLiteStatement stmt, PostTable value) {
        // The two keys are bound with no null branch, unlike the optional columns that follow.
        stmt.bindString(1, value.getPostKey());
        stmt.bindString(2, value.getOriginalPostKey());
        if (value.getUserSharedKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserSharedKey());
        }
        if (value.getUserSharedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserSharedName());
        }
        if (value.getShareUserAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShareUserAvatarUrl());
        }
        // A nullable Boolean is stored in three states: null becomes SQL NULL, true becomes 1 and
        // false becomes 0, so readPostTable can tell an unknown value from false.
        final Integer _tmpShareIsBlockingUser = value.getShareIsBlockingUser() == null ? null : (value.getShareIsBlockingUser() ? 1 : 0);
        if (_tmpShareIsBlockingUser == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpShareIsBlockingUser);
        }
        if (value.getGroupSharedToKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupSharedToKey());
        }
        if (value.getGroupSharedToName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupSharedToName());
        }
        final Integer _tmpGroupSharedAmIAdmin = value.getGroupSharedAmIAdmin() == null ? null : (value.getGroupSharedAmIAdmin() ? 1 : 0);
        if (_tmpGroupSharedAmIAdmin == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpGroupSharedAmIAdmin);
        }
        final Integer _tmpGroupSharedIsFavorite = value.getGroupSharedIsFavorite() == null ? null : (value.getGroupSharedIsFavorite() ? 1 : 0);
        if (_tmpGroupSharedIsFavorite == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmpGroupSharedIsFavorite);
        }
        if (value.getSharedCaption() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSharedCaption());
        }
        // The converter first turns the status into an Integer; when it yields null the column
        // gets NULL, and otherwise it gets the number.
        final Integer _tmpShareFollowUserStatus = __typeConverters.fromFollowUserStatus(value.getShareFollowUserStatus());
        if (_tmpShareFollowUserStatus == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmpShareFollowUserStatus);
        }
        final Integer _tmpShareIsFollowingGroup = value.getShareIsFollowingGroup() == null ? null : (value.getShareIsFollowingGroup() ? 1 : 0);
        if (_tmpShareIsFollowingGroup == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmpShareIsFollowingGroup);
        }
        // An absent share time stays NULL rather than 0, and readPostTable reads it back as null.
        if (value.getShareTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getShareTimestamp());
        }
        // The counts are plain ints that are always written, so a post with no likes stores 0.
        stmt.bindLong(15, value.getLikeCount());
        stmt.bindLong(16, value.getShareCount());
        stmt.bindLong(17, value.getCommentCount());
        // Non-null booleans have no NULL state: true is written as 1 and false as 0.
        final int _tmpIsCommentingEnabled = value.isCommentingEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmpIsCommentingEnabled);
        final int _tmpIsSharingEnabled = value.isSharingEnabled() ? 1 : 0;
        stmt.bindLong(19, _tmpIsSharingEnabled);
        // Sharing access follows the same converter rule: a null from the converter means a NULL
        // column.
        final Integer _tmpPostSharingAccess = __typeConverters.fromPostSharingAccess(value.getPostSharingAccess());
        if (_tmpPostSharingAccess == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmpPostSharingAccess);
        }
        final int _tmpIsSaved = value.isSaved() ? 1 : 0;
        stmt.bindLong(21, _tmpIsSaved);
        final int _tmpIsLiked = value.isLiked() ? 1 : 0;
        stmt.bindLong(22, _tmpIsLiked);
        final int _tmpIsFollowingGroup = value.isFollowingGroup() ? 1 : 0;
        stmt.bindLong(23, _tmpIsFollowingGroup);
        final Integer _tmpFollowUserStatus = __typeConverters.fromFollowUserStatus(value.getFollowUserStatus());
        if (_tmpFollowUserStatus == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmpFollowUserStatus);
        }
        final int _tmpIsBlockingUser = value.isBlockingUser() ? 1 : 0;
        stmt.bindLong(25, _tmpIsBlockingUser);
        // Coordinates are stored as REAL, and each of the two may be NULL on its own.
        if (value.getLatitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getLongitude());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLocationName());
        }
        if (value.getGroupKey() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGroupKey());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGroupName());
        }
        final Integer _tmpGroupAmIAdmin = value.getGroupAmIAdmin() == null ? null : (value.getGroupAmIAdmin() ? 1 : 0);
        if (_tmpGroupAmIAdmin == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmpGroupAmIAdmin);
        }
        final Integer _tmpGroupIsFavorite = value.getGroupIsFavorite() == null ? null : (value.getGroupIsFavorite() ? 1 : 0);
        if (_tmpGroupIsFavorite == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmpGroupIsFavorite);
        }
        // The author key and name are required and bound directly, with no null branch.
        stmt.bindString(33, value.getUserKey());
        stmt.bindString(34, value.getUserName());
        if (value.getUserAvatarUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUserAvatarUrl());
        }
        final int _tmpIsPrivateUser = value.isPrivateUser() ? 1 : 0;
        stmt.bindLong(36, _tmpIsPrivateUser);
        final int _tmpIsFavoriteUser = value.isFavoriteUser() ? 1 : 0;
        stmt.bindLong(37, _tmpIsFavoriteUser);
        // The post time is a required long; only the share time above may be NULL.
        stmt.bindLong(38, value.getTimestamp());
        if (value.getCaption() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCaption());
        }
      }
    };
    // Binds one preview link per call, as insertPreviewMedia inserts a single row.
    this.__insertionAdapterOfPostPreviewMediaTable = new EntityInsertionAdapter<PostPreviewMediaTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL so that the table assigns the key. A nonzero id is
        // written as given and, through OR REPLACE, replaces the row that holds that id. For
        // example, a preview with id 0, post "p1" and media 7 is written as (NULL, 'p1', 7).
        return "INSERT OR REPLACE INTO `post_preview_media_table` (`media_preview_id`,`post_key`,`media_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostPreviewMediaTable value) {
        stmt.bindLong(1, value.getMediaPreviewId());
        stmt.bindString(2, value.getPostKey());
        stmt.bindLong(3, value.getMediaId());
      }
    };
    this.__insertionAdapterOfPostContentMediaTable = new EntityInsertionAdapter<PostContentMediaTable>(__db) {
      @Override
      public String createQuery() {
        // The same nullif rule as the preview table applies: a content row with id 0 gets a fresh
        // key, and a nonzero id replaces its row.
        return "INSERT OR REPLACE INTO `post_content_media_table` (`media_content_id`,`post_key`,`media_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostContentMediaTable value) {
        // The media_id bound here must name a post_media_table row for the read path to attach
        // media; a content row with an unmatched id is returned with its media unset.
        stmt.bindLong(1, value.getMediaContentId());
        stmt.bindString(2, value.getPostKey());
        stmt.bindLong(3, value.getMediaId());
      }
    };
    this.__insertionAdapterOfPostMediaTable = new EntityInsertionAdapter<PostMediaTable>(__db) {
      @Override
      public String createQuery() {
        // The media id also goes through nullif, so a new media with id 0 lets the table choose
        // media_id, which the caller then reaches through the rowid that insertPostMedia emits.
        return "INSERT OR REPLACE INTO `post_media_table` (`media_id`,`media_type`,`video_preview_url`,`video_preview_width`,`video_preview_height`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostMediaTable value) {
        stmt.bindLong(1, value.getMediaId());
        // The media type has no null branch: the converter's result is bound as a long.
        stmt.bindLong(2, __typeConverters.fromDbPostMediaType(value.getMediaType()));
        // The video preview url, width and height are each optional and stored as NULL when
        // absent.
        if (value.getVideoPreviewUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoPreviewUrl());
        }
        if (value.getVideoPreviewWidth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVideoPreviewWidth());
        }
        if (value.getVideoPreviewHeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVideoPreviewHeight());
        }
      }
    };
    this.__insertionAdapterOfPostMediaVariantTable = new EntityInsertionAdapter<PostMediaVariantTable>(__db) {
      @Override
      public String createQuery() {
        // Variant ids use nullif too; url, width and height are required, while duration_ms may be
        // NULL.
        return "INSERT OR REPLACE INTO `post_media_variant_table` (`media_variant_id`,`media_id`,`url`,`width`,`height`,`duration_ms`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostMediaVariantTable value) {
        stmt.bindLong(1, value.getMediaVariantId());
        stmt.bindLong(2, value.getMediaId());
        stmt.bindString(3, value.getUrl());
        stmt.bindLong(4, value.getWidth());
        stmt.bindLong(5, value.getHeight());
        // A missing duration stays NULL, and the variant reader turns it back into null.
        if (value.getDurationMs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDurationMs());
        }
      }
    };
    this.__insertionAdapterOfPostLikedByTable = new EntityInsertionAdapter<PostLikedByTable>(__db) {
      @Override
      public String createQuery() {
        // Liked-by ids use nullif as well; the post key and avatar url are bound without a null
        // branch.
        return "INSERT OR REPLACE INTO `post_liked_by_media_table` (`liked_by_id`,`post_key`,`avatar_url`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostLikedByTable value) {
        stmt.bindLong(1, value.getLikedById());
        stmt.bindString(2, value.getPostKey());
        stmt.bindString(3, value.getAvatarUrl());
      }
    };
    this.__insertionAdapterOfQueryToPost = new EntityInsertionAdapter<QueryToPost>(__db) {
      @Override
      public String createQuery() {
        // No nullif here: the query id, post key and order are all written as given, and a row
        // that clashes on the table's keys is replaced.
        return "INSERT OR REPLACE INTO `posts_query_to_post` (`query_id`,`post_key`,`post_order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueryToPost value) {
        stmt.bindString(1, value.getQuery());
        stmt.bindString(2, value.getPostKey());
        // post_order is the value that observePostsForQuery and requestPostsForQuery sort by, and
        // the value that the min and max order queries report.
        stmt.bindLong(3, value.getOrder());
      }
    };
    this.__insertionAdapterOfPostsRequestCursor = new EntityInsertionAdapter<PostsRequestCursor>(__db) {
      @Override
      public String createQuery() {
        // Writes one cursor row per call; requestQueryCursor later reads the first row stored for
        // a query id.
        return "INSERT OR REPLACE INTO `posts_request_cursor` (`query_id`,`query_cursor_before`,`query_cursor_after`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostsRequestCursor value) {
        stmt.bindString(1, value.getQuery());
        // Both cursor strings are bound without a null branch.
        stmt.bindString(2, value.getCursorBefore());
        stmt.bindString(3, value.getCursorAfter());
      }
    };
    // Upsert tries a plain INSERT first and, when the post_key is already there, updates that row
    // in place, so the post's links are kept.
    this.__upsertionAdapterOfPostTable = new EntityUpsertionAdapter<PostTable>(new EntityInsertionAdapter<PostTable>(__db) {
      @Override
      public String createQuery() {
        // There is no conflict clause here: on a duplicate post_key this INSERT fails, and that
        // failure leads the upsertion adapter to run the UPDATE below.
        return "INSERT INTO `post_table` (`post_key`,`original_post_key`,`user_shared_key`,`user_shared_name`,`share_user_avatar_url`,`share_is_blocking_user`,`group_shared_to_key`,`group_shared_to_name`,`group_shared_amIAdmin`,`group_shared_is_favorite`,`shared_caption`,`share_follow_user_status`,`share_is_following_group`,`share_timestamp`,`like_count`,`share_count`,`comment_count`,`is_commenting_enabled`,`is_sharing_enabled`,`sharing_access`,`is_saved`,`is_liked`,`is_following_group`,`follow_user_status`,`is_blocking_user`,`latitude`,`longitude`,`location_name`,`group_key`,`group_name`,`group_amIAdmin`,`group_isFavorite`,`user_key`,`user_name`,`user_avatar_url`,`user_is_private`,`user_is_favorite`,`timestamp`,`caption`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostTable value) {
        // Binds the same 39 positions in the same order as the OR REPLACE adapter, so the two must
        // change together.
        stmt.bindString(1, value.getPostKey());
        stmt.bindString(2, value.getOriginalPostKey());
        if (value.getUserSharedKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserSharedKey());
        }
        if (value.getUserSharedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserSharedName());
        }
        if (value.getShareUserAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShareUserAvatarUrl());
        }
        final Integer _tmpShareIsBlockingUser = value.getShareIsBlockingUser() == null ? null : (value.getShareIsBlockingUser() ? 1 : 0);
        if (_tmpShareIsBlockingUser == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpShareIsBlockingUser);
        }
        if (value.getGroupSharedToKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupSharedToKey());
        }
        if (value.getGroupSharedToName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupSharedToName());
        }
        final Integer _tmpGroupSharedAmIAdmin = value.getGroupSharedAmIAdmin() == null ? null : (value.getGroupSharedAmIAdmin() ? 1 : 0);
        if (_tmpGroupSharedAmIAdmin == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpGroupSharedAmIAdmin);
        }
        final Integer _tmpGroupSharedIsFavorite = value.getGroupSharedIsFavorite() == null ? null : (value.getGroupSharedIsFavorite() ? 1 : 0);
        if (_tmpGroupSharedIsFavorite == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmpGroupSharedIsFavorite);
        }
        if (value.getSharedCaption() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSharedCaption());
        }
        final Integer _tmpShareFollowUserStatus = __typeConverters.fromFollowUserStatus(value.getShareFollowUserStatus());
        if (_tmpShareFollowUserStatus == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmpShareFollowUserStatus);
        }
        final Integer _tmpShareIsFollowingGroup = value.getShareIsFollowingGroup() == null ? null : (value.getShareIsFollowingGroup() ? 1 : 0);
        if (_tmpShareIsFollowingGroup == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmpShareIsFollowingGroup);
        }
        if (value.getShareTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getShareTimestamp());
        }
        stmt.bindLong(15, value.getLikeCount());
        stmt.bindLong(16, value.getShareCount());
        stmt.bindLong(17, value.getCommentCount());
        final int _tmpIsCommentingEnabled = value.isCommentingEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmpIsCommentingEnabled);
        final int _tmpIsSharingEnabled = value.isSharingEnabled() ? 1 : 0;
        stmt.bindLong(19, _tmpIsSharingEnabled);
        final Integer _tmpPostSharingAccess = __typeConverters.fromPostSharingAccess(value.getPostSharingAccess());
        if (_tmpPostSharingAccess == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmpPostSharingAccess);
        }
        final int _tmpIsSaved = value.isSaved() ? 1 : 0;
        stmt.bindLong(21, _tmpIsSaved);
        final int _tmpIsLiked = value.isLiked() ? 1 : 0;
        stmt.bindLong(22, _tmpIsLiked);
        final int _tmpIsFollowingGroup = value.isFollowingGroup() ? 1 : 0;
        stmt.bindLong(23, _tmpIsFollowingGroup);
        final Integer _tmpFollowUserStatus = __typeConverters.fromFollowUserStatus(value.getFollowUserStatus());
        if (_tmpFollowUserStatus == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmpFollowUserStatus);
        }
        final int _tmpIsBlockingUser = value.isBlockingUser() ? 1 : 0;
        stmt.bindLong(25, _tmpIsBlockingUser);
        if (value.getLatitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getLongitude());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLocationName());
        }
        if (value.getGroupKey() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGroupKey());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGroupName());
        }
        final Integer _tmpGroupAmIAdmin = value.getGroupAmIAdmin() == null ? null : (value.getGroupAmIAdmin() ? 1 : 0);
        if (_tmpGroupAmIAdmin == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmpGroupAmIAdmin);
        }
        final Integer _tmpGroupIsFavorite = value.getGroupIsFavorite() == null ? null : (value.getGroupIsFavorite() ? 1 : 0);
        if (_tmpGroupIsFavorite == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmpGroupIsFavorite);
        }
        stmt.bindString(33, value.getUserKey());
        stmt.bindString(34, value.getUserName());
        if (value.getUserAvatarUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUserAvatarUrl());
        }
        final int _tmpIsPrivateUser = value.isPrivateUser() ? 1 : 0;
        stmt.bindLong(36, _tmpIsPrivateUser);
        final int _tmpIsFavoriteUser = value.isFavoriteUser() ? 1 : 0;
        stmt.bindLong(37, _tmpIsFavoriteUser);
        stmt.bindLong(38, value.getTimestamp());
        if (value.getCaption() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCaption());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<PostTable>(__db) {
      @Override
      public String createQuery() {
        // Every column is set, post_key included, and the 40th placeholder is the WHERE key; a
        // post that is not stored is left unchanged.
        return "UPDATE `post_table` SET `post_key` = ?,`original_post_key` = ?,`user_shared_key` = ?,`user_shared_name` = ?,`share_user_avatar_url` = ?,`share_is_blocking_user` = ?,`group_shared_to_key` = ?,`group_shared_to_name` = ?,`group_shared_amIAdmin` = ?,`group_shared_is_favorite` = ?,`shared_caption` = ?,`share_follow_user_status` = ?,`share_is_following_group` = ?,`share_timestamp` = ?,`like_count` = ?,`share_count` = ?,`comment_count` = ?,`is_commenting_enabled` = ?,`is_sharing_enabled` = ?,`sharing_access` = ?,`is_saved` = ?,`is_liked` = ?,`is_following_group` = ?,`follow_user_status` = ?,`is_blocking_user` = ?,`latitude` = ?,`longitude` = ?,`location_name` = ?,`group_key` = ?,`group_name` = ?,`group_amIAdmin` = ?,`group_isFavorite` = ?,`user_key` = ?,`user_name` = ?,`user_avatar_url` = ?,`user_is_private` = ?,`user_is_favorite` = ?,`timestamp` = ?,`caption` = ? WHERE `post_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostTable value) {
        // Positions 1 to 39 repeat the insert binding, and position 40 below selects the row.
        stmt.bindString(1, value.getPostKey());
        stmt.bindString(2, value.getOriginalPostKey());
        if (value.getUserSharedKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserSharedKey());
        }
        if (value.getUserSharedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserSharedName());
        }
        if (value.getShareUserAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShareUserAvatarUrl());
        }
        final Integer _tmpShareIsBlockingUser = value.getShareIsBlockingUser() == null ? null : (value.getShareIsBlockingUser() ? 1 : 0);
        if (_tmpShareIsBlockingUser == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpShareIsBlockingUser);
        }
        if (value.getGroupSharedToKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupSharedToKey());
        }
        if (value.getGroupSharedToName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupSharedToName());
        }
        final Integer _tmpGroupSharedAmIAdmin = value.getGroupSharedAmIAdmin() == null ? null : (value.getGroupSharedAmIAdmin() ? 1 : 0);
        if (_tmpGroupSharedAmIAdmin == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpGroupSharedAmIAdmin);
        }
        final Integer _tmpGroupSharedIsFavorite = value.getGroupSharedIsFavorite() == null ? null : (value.getGroupSharedIsFavorite() ? 1 : 0);
        if (_tmpGroupSharedIsFavorite == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmpGroupSharedIsFavorite);
        }
        if (value.getSharedCaption() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSharedCaption());
        }
        final Integer _tmpShareFollowUserStatus = __typeConverters.fromFollowUserStatus(value.getShareFollowUserStatus());
        if (_tmpShareFollowUserStatus == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmpShareFollowUserStatus);
        }
        final Integer _tmpShareIsFollowingGroup = value.getShareIsFollowingGroup() == null ? null : (value.getShareIsFollowingGroup() ? 1 : 0);
        if (_tmpShareIsFollowingGroup == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmpShareIsFollowingGroup);
        }
        if (value.getShareTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getShareTimestamp());
        }
        stmt.bindLong(15, value.getLikeCount());
        stmt.bindLong(16, value.getShareCount());
        stmt.bindLong(17, value.getCommentCount());
        final int _tmpIsCommentingEnabled = value.isCommentingEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmpIsCommentingEnabled);
        final int _tmpIsSharingEnabled = value.isSharingEnabled() ? 1 : 0;
        stmt.bindLong(19, _tmpIsSharingEnabled);
        final Integer _tmpPostSharingAccess = __typeConverters.fromPostSharingAccess(value.getPostSharingAccess());
        if (_tmpPostSharingAccess == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmpPostSharingAccess);
        }
        final int _tmpIsSaved = value.isSaved() ? 1 : 0;
        stmt.bindLong(21, _tmpIsSaved);
        final int _tmpIsLiked = value.isLiked() ? 1 : 0;
        stmt.bindLong(22, _tmpIsLiked);
        final int _tmpIsFollowingGroup = value.isFollowingGroup() ? 1 : 0;
        stmt.bindLong(23, _tmpIsFollowingGroup);
        final Integer _tmpFollowUserStatus = __typeConverters.fromFollowUserStatus(value.getFollowUserStatus());
        if (_tmpFollowUserStatus == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmpFollowUserStatus);
        }
        final int _tmpIsBlockingUser = value.isBlockingUser() ? 1 : 0;
        stmt.bindLong(25, _tmpIsBlockingUser);
        if (value.getLatitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getLongitude());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLocationName());
        }
        if (value.getGroupKey() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGroupKey());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGroupName());
        }
        final Integer _tmpGroupAmIAdmin = value.getGroupAmIAdmin() == null ? null : (value.getGroupAmIAdmin() ? 1 : 0);
        if (_tmpGroupAmIAdmin == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmpGroupAmIAdmin);
        }
        final Integer _tmpGroupIsFavorite = value.getGroupIsFavorite() == null ? null : (value.getGroupIsFavorite() ? 1 : 0);
        if (_tmpGroupIsFavorite == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmpGroupIsFavorite);
        }
        stmt.bindString(33, value.getUserKey());
        stmt.bindString(34, value.getUserName());
        if (value.getUserAvatarUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUserAvatarUrl());
        }
        final int _tmpIsPrivateUser = value.isPrivateUser() ? 1 : 0;
        stmt.bindLong(36, _tmpIsPrivateUser);
        final int _tmpIsFavoriteUser = value.isFavoriteUser() ? 1 : 0;
        stmt.bindLong(37, _tmpIsFavoriteUser);
        stmt.bindLong(38, value.getTimestamp());
        if (value.getCaption() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCaption());
        }
        // The WHERE key is the same post key as position 1, so the row keeps its key and only its
        // other columns change. For example, writing post "p1" again binds 'p1' at both 1 and 40.
        stmt.bindString(40, value.getPostKey());
      }
    });
    // Takes one post key and runs through executeWithKey.
    this.__preparedStmtOfDeletePost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM post_table WHERE post_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostForOwner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on user_key only, so posts are chosen by their author column.
        final String _query = "DELETE FROM post_table WHERE user_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFollowStatusForOwner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only follow_user_status changes, and share_follow_user_status is left alone. The
        // converted status is placeholder 1 and the author key is placeholder 2.
        final String _query = "UPDATE post_table SET follow_user_status = ? WHERE user_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFollowStatusForGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only is_following_group changes, and share_is_following_group is left alone.
        final String _query = "UPDATE post_table SET is_following_group = ? WHERE group_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanUpNotLinkedPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A post survives only if at least one link row names it. For example, with posts A, B and
        // C and link rows that name only A, this statement deletes B and C.
        final String _query = "DELETE FROM post_table WHERE post_key NOT IN(SELECT distinct(post_key) FROM posts_query_to_post)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQueryToPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the links only; the posts they named stay until cleanUpNotLinkedPosts or another
        // delete removes them.
        final String _query = "DELETE FROM posts_query_to_post WHERE query_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQueryToPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no placeholder, so executeWithKey is given a null key and binds nothing.
        final String _query = "DELETE FROM posts_query_to_post";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQueryCursor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears one query's paging cursors, while its link rows stay.
        final String _query = "DELETE FROM posts_request_cursor WHERE query_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPostsForQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the post rows joined to the query, whether or not other queries also link them;
        // this statement itself deletes no link rows.
        final String _query = "DELETE FROM post_table WHERE post_key IN (SELECT post_table.post_key FROM post_table JOIN posts_query_to_post USING(post_key) WHERE posts_query_to_post.query_id = ?)";
        return _query;
      }
    };
  }

  // Writes all posts in the list in one transaction, so an exception part way through leaves none
  // of them written.
  @Override
  public Completable insertPosts(final List<PostTable> posts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Each write below follows this pattern: setTransactionSuccessful is reached only when the
        // write returns normally, and endTransaction in finally then commits, or rolls back when
        // an exception skipped that call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostTable.insert(posts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Despite the singular name this takes a list, and it upserts: a stored post is updated in place
  // instead of being deleted and inserted again as insertPosts does.
  @Override
  public Completable insertPost(final List<PostTable> posts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfPostTable.upsert(posts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts one preview link in its own transaction.
  @Override
  public Completable insertPreviewMedia(final PostPreviewMediaTable postPreviewMediaTable) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostPreviewMediaTable.insert(postPreviewMediaTable);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts one content link in its own transaction.
  @Override
  public Completable insertContentMedia(final PostContentMediaTable contentMediaTable) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostContentMediaTable.insert(contentMediaTable);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits the rowid of the new row; requestMediaIdByRowId turns it into media_id.
   */
  @Override
  public Single<Long> insertPostMedia(final PostMediaTable media) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId reports the rowid of the written row, read inside the same
          // transaction that wrote it.
          final Long _result = __insertionAdapterOfPostMediaTable.insertAndReturnId(media);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes the given variants together in one transaction.
  @Override
  public Completable insertPostMediaVariantTable(final List<PostMediaVariantTable> variants) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostMediaVariantTable.insert(variants);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes the liked-by rows together in one transaction.
  @Override
  public Completable insertLikedBy(final List<PostLikedByTable> likedByList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostLikedByTable.insert(likedByList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Links a batch of posts to queries in one transaction, so a list's order rows appear together.
  @Override
  public Completable insertQueryToPosts(final List<QueryToPost> queryToPosts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQueryToPost.insert(queryToPosts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Stores one query's cursors; a row that clashes on the table's key is replaced.
  @Override
  public Completable insertQueryCursor(final PostsRequestCursor postsRequestCursor) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostsRequestCursor.insert(postsRequestCursor);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes one post by key through the shared delete statement.
  @Override
  public Completable deletePost(final String postKey) {
    return executeWithKey(__preparedStmtOfDeletePost, postKey);
  }

  // Deletes every post whose user_key equals ownerKey.
  @Override
  public Completable deletePostForOwner(final String ownerKey) {
    return executeWithKey(__preparedStmtOfDeletePostForOwner, ownerKey);
  }

  // Changes the follow status stored on all of an author's posts with one statement.
  @Override
  public Completable updateFollowStatusForOwner(final String ownerKey,
      final FollowUserStatus followUserStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binding happens before the transaction starts; the statement is released in finally,
        // after endTransaction, even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowStatusForOwner.acquire();
        // A status that the converter maps to null is written as NULL.
        final Integer _tmp = __typeConverters.fromFollowUserStatus(followUserStatus);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        _stmt.bindString(2, ownerKey);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFollowStatusForOwner.release(_stmt);
        }
      }
    });
  }

  // ownerKey is matched against group_key here, so the caller must pass a group key.
  @Override
  public Completable updateFollowStatusForGroup(final String ownerKey,
      final boolean followGroupStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowStatusForGroup.acquire();
        // true is written as 1 and false as 0.
        _stmt.bindLong(1, followGroupStatus ? 1 : 0);
        _stmt.bindString(2, ownerKey);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFollowStatusForGroup.release(_stmt);
        }
      }
    });
  }

  // Deletes posts that no link row names; running it after deleteQueryToPosts or
  // deletePostsForQuery drops the posts those calls left without a query.
  @Override
  public Completable cleanUpNotLinkedPosts() {
    return executeWithKey(__preparedStmtOfCleanUpNotLinkedPosts, null);
  }

  // Removes one query's links but keeps the post rows.
  @Override
  public Completable deleteQueryToPosts(final String queryId) {
    return executeWithKey(__preparedStmtOfDeleteQueryToPosts, queryId);
  }

  // Clears all link rows, while the post rows stay.
  @Override
  public Completable deleteAllQueryToPosts() {
    return executeWithKey(__preparedStmtOfDeleteAllQueryToPosts, null);
  }

  // Removes one query's paging cursor.
  @Override
  public Completable deleteQueryCursor(final String queryId) {
    return executeWithKey(__preparedStmtOfDeleteQueryCursor, queryId);
  }

  // Deletes a query's post rows, not just its links.
  @Override
  public Completable deleteAllPostsForQuery(final String queryId) {
    return executeWithKey(__preparedStmtOfDeleteAllPostsForQuery, queryId);
  }

  /**
   * Runs a shared statement that takes at most one key, bound as its only argument.
   */
  private Completable executeWithKey(final SharedSQLiteStatement statement, final String key) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire takes the shared compiled statement; release in finally hands it back whether
        // the statement succeeded or threw.
        final SupportSQLiteStatement _stmt = statement.acquire();
        // Callers pass null only for the two statements with no placeholder, cleanUpNotLinkedPosts
        // and deleteAllQueryToPosts.
        if (key != null) {
          _stmt.bindString(1, key);
        }
        __db.beginTransaction();
        try {
          // The row count that this returns is dropped, since a Completable carries no value.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          statement.release(_stmt);
        }
      }
    });
  }

  // Builds the IN list at call time, with one placeholder per id, and emits how many link rows
  // were deleted. For example, ids ["a", "b"] give "IN(?,?)"; if "a" has 3 links and "b" has none,
  // the Single emits 3.
  @Override
  public Single<Integer> deleteQueriesToPosts(final List<String> queryIds) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM posts_query_to_post WHERE query_id IN(");
        final int _inputSize = queryIds.size();
        // The placeholder count must equal the number of ids bound in the loop below, because
        // binding starts at index 1 and advances once per id.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled anew on each call because the SQL text changes with the number of ids, so no
        // shared statement can serve it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : queryIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, and that number becomes the
          // Single's value.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes only the chosen posts' links from one query, and the post rows remain. For example,
  // query "q" with posts ["x", "y"] binds 'q' at 1, 'x' at 2 and 'y' at 3.
  @Override
  public Completable deletePostsForQuery(final String queryId, final List<String> posts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM posts_query_to_post WHERE query_id = ? AND post_key IN (");
        final int _inputSize = posts.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        _stmt.bindString(1, queryId);
        // Post keys start at index 2 because index 1 holds the query id.
        int _argIndex = 2;
        for (String _item : posts) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Fails with EmptyResultSetException when no post has that key.
   */
  @Override
  public Single<PostAllData> requestPost(final String postKey) {
    // The query is built and bound when requestPost is called, while the read itself runs on
    // subscription.
    final String _sql = "SELECT post_table.* FROM post_table WHERE post_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, postKey);
    return RxRoom.createSingle(new Callable<PostAllData>() {
      @Override
      public PostAllData call() throws Exception {
        // Reuses the same row reader as the list queries, then keeps only the first row.
        final List<PostAllData> _list = queryPostAllData(_statement);
        if (_list.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _list.get(0);
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is collected, so the same Single can
        // be subscribed more than once while it lives.
        _statement.release();
      }
    });
  }

  // Emits the listed posts with their linked rows, and emits again when any table in POST_TABLES
  // changes. Keys with no stored post are left out, so the list can be shorter than postKeys.
  @Override
  public Observable<List<PostAllData>> observePosts(final List<String> postKeys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT post_table.* FROM post_table WHERE post_key IN (");
    final int _inputSize = postKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count passed to acquire must match the placeholders added above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : postKeys) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // With false, the callable reads without a transaction, unlike the query-scoped observers.
    return RxRoom.createObservable(__db, false, POST_TABLES, postAllDataCallable(_statement, false));
  }

  @Override
  public Single<List<PostAllData>> requestPosts() {
    // There is no ORDER BY, so the list follows whatever order SQLite returns the rows in.
    final String _sql = "SELECT post_table.* FROM post_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(postAllDataCallable(_statement, false));
  }

  @Override
  public Observable<List<PostAllData>> observePosts() {
    final String _sql = "SELECT post_table.* FROM post_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the full read again after each change to a post table and emits the new list.
    return RxRoom.createObservable(__db, false, POST_TABLES, postAllDataCallable(_statement, false));
  }

  /**
   * Each post once, in its post_order within the query.
   */
  @Override
  public Observable<List<PostAllData>> observePostsForQuery(final String queryId) {
    final RoomSQLiteQuery _statement = postsForQueryStatement(queryId);
    // true goes both to RxRoom and to the callable, which wraps the post read and its linked-row
    // reads in one transaction. QUERY_POST_TABLES adds posts_query_to_post, so linking or
    // unlinking a post also causes a new emission.
    return RxRoom.createObservable(__db, true, QUERY_POST_TABLES, postAllDataCallable(_statement, true));
  }

  @Override
  public Single<List<PostAllData>> requestPostsForQuery(final String queryId) {
    // Uses the same statement and transactional read as observePostsForQuery, but emits once.
    final RoomSQLiteQuery _statement = postsForQueryStatement(queryId);
    return RxRoom.createSingle(postAllDataCallable(_statement, true));
  }

  // Lists each table that queryPostAllData reads from; leaving one out would stop changes to it
  // from causing a new emission for observed posts.
  private static final String[] POST_TABLES = new String[]{"post_liked_by_media_table","post_media_variant_table","post_media_table","post_content_media_table","post_preview_media_table","post_table"};

  // POST_TABLES plus the link table, which decides which posts a query holds and in what order.
  private static final String[] QUERY_POST_TABLES = new String[]{"post_liked_by_media_table","post_media_variant_table","post_media_table","post_content_media_table","post_preview_media_table","post_table","posts_query_to_post"};

  // GROUP BY post_key makes a post linked more than once to the same query appear only once, and
  // ORDER BY post_order sets the list order. For example, links (q, A, 2) and (q, B, 1) give B and
  // then A.
  private static RoomSQLiteQuery postsForQueryStatement(final String queryId) {
    final String _sql = "SELECT post_table.* FROM post_table JOIN posts_query_to_post USING(post_key) WHERE query_id = ? GROUP BY post_table.post_key ORDER BY posts_query_to_post.post_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, queryId);
    return _statement;
  }

  // Wraps queryPostAllData for the request and observe methods; inTransaction chooses between a
  // plain read and one whose nested reads share a transaction.
  private Callable<List<PostAllData>> postAllDataCallable(final RoomSQLiteQuery _statement,
      final boolean inTransaction) {
    return new Callable<List<PostAllData>>() {
      @Override
      public List<PostAllData> call() throws Exception {
        if (!inTransaction) {
          // Without a transaction, the post rows and each batch of linked rows are read by
          // separate queries.
          return queryPostAllData(_statement);
        }
        __db.beginTransaction();
        try {
          final List<PostAllData> _result = queryPostAllData(_statement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled query once the callable itself is collected, since an observer may run
        // it many times.
        _statement.release();
      }
    };
  }

  /**
   * Reads the post rows, then fills in their preview, content media (in media_content_id order)
   * and liked-by rows.
   */
  private List<PostAllData> queryPostAllData(final RoomSQLiteQuery _statement) {
    // The cursor is closed in finally, after all linked rows have been fetched and attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each map is keyed by post key. The fetch methods below fill in the values, and each map's
      // key set decides which posts they query.
      final HashMap<String, ArrayList<PostContentMediaAllData>> _collectionContentMedias = new HashMap<String, ArrayList<PostContentMediaAllData>>();
      final HashMap<String, PostPreviewMediaAllData> _collectionPreviewMedia = new HashMap<String, PostPreviewMediaAllData>();
      final HashMap<String, ArrayList<PostLikedByTable>> _collectionLikedBy = new HashMap<String, ArrayList<PostLikedByTable>>();
      // Sized to the row count, with one PostAllData per post row.
      final List<PostAllData> _result = new ArrayList<PostAllData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PostTable _tmpPost = readPostTable(_cursor);
        final String _tmpKey = _tmpPost.getPostKey();
        // A post key seen twice keeps its first list, so the fetched rows are not split between
        // two lists.
        if (!_collectionContentMedias.containsKey(_tmpKey)) {
          _collectionContentMedias.put(_tmpKey, new ArrayList<PostContentMediaAllData>());
        }
        // null marks the key as wanted; the preview fetch replaces it only when a preview row
        // exists.
        _collectionPreviewMedia.put(_tmpKey, null);
        if (!_collectionLikedBy.containsKey(_tmpKey)) {
          _collectionLikedBy.put(_tmpKey, new ArrayList<PostLikedByTable>());
        }
        final PostAllData _item = new PostAllData();
        _item.setPost(_tmpPost);
        _result.add(_item);
      }
      // Runs three batched queries, one per related table, instead of one query per post; the
      // content and preview fetches also load their media and variants.
      __fetchRelationshippostContentMediaTableAsPostContentMediaAllData(_collectionContentMedias);
      __fetchRelationshippostPreviewMediaTableAsPostPreviewMediaAllData(_collectionPreviewMedia);
      __fetchRelationshippostLikedByMediaTableAsPostLikedByTable(_collectionLikedBy);
      // A second pass is needed because the maps are complete only after all fetches have run.
      for (PostAllData _item : _result) {
        final String _tmpKey = _item.getPost().getPostKey();
        // A post with no content rows gets the empty list created in the first pass, not null.
        _item.setContentMedias(_collectionContentMedias.get(_tmpKey));
        // A post stored without a preview keeps previewMedia unset rather than null.
        final PostPreviewMediaAllData _tmpPreviewMedia = _collectionPreviewMedia.get(_tmpKey);
        if (_tmpPreviewMedia != null) {
          _item.setPreviewMedia(_tmpPreviewMedia);
        }
        // Likewise, posts without liked-by rows get the empty list put in the first pass.
        _item.setLikedBy(_collectionLikedBy.get(_tmpKey));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Looks up each column by name, so the cursor must carry every post_table column, as the SELECT
  // post_table.* queries do; a missing column makes getColumnIndexOrThrow throw.
  private PostTable readPostTable(final Cursor _cursor) {
      final int _cursorIndexOfPostKey = CursorUtil.getColumnIndexOrThrow(_cursor, "post_key");
      final int _cursorIndexOfOriginalPostKey = CursorUtil.getColumnIndexOrThrow(_cursor, "original_post_key");
      final int _cursorIndexOfUserSharedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_shared_key");
      final int _cursorIndexOfUserSharedName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_shared_name");
      final int _cursorIndexOfShareUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_user_avatar_url");
      final int _cursorIndexOfShareIsBlockingUser = CursorUtil.getColumnIndexOrThrow(_cursor, "share_is_blocking_user");
      final int _cursorIndexOfGroupSharedToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "group_shared_to_key");
      final int _cursorIndexOfGroupSharedToName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_shared_to_name");
      final int _cursorIndexOfGroupSharedAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "group_shared_amIAdmin");
      final int _cursorIndexOfGroupSharedIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "group_shared_is_favorite");
      final int _cursorIndexOfSharedCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_caption");
      final int _cursorIndexOfShareFollowUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_follow_user_status");
      final int _cursorIndexOfShareIsFollowingGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "share_is_following_group");
      final int _cursorIndexOfShareTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "share_timestamp");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
      final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_count");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
      final int _cursorIndexOfIsCommentingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_commenting_enabled");
      final int _cursorIndexOfIsSharingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sharing_enabled");
      final int _cursorIndexOfSharingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "sharing_access");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfIsFollowingGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following_group");
      final int _cursorIndexOfFollowUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_user_status");
      final int _cursorIndexOfIsBlockingUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocking_user");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "group_key");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfGroupAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "group_amIAdmin");
      final int _cursorIndexOfGroupIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "group_isFavorite");
      final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar_url");
      final int _cursorIndexOfUserIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_is_private");
      final int _cursorIndexOfUserIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "user_is_favorite");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final String _tmpPostKey;
      // The two keys are read as strings without a NULL check, matching the insert side, which
      // binds them directly.
      _tmpPostKey = _cursor.getString(_cursorIndexOfPostKey);
      final String _tmpOriginalPostKey;
      _tmpOriginalPostKey = _cursor.getString(_cursorIndexOfOriginalPostKey);
      final String _tmpUserSharedKey;
      // Optional text columns read back as null when the column is NULL.
      if (_cursor.isNull(_cursorIndexOfUserSharedKey)) {
        _tmpUserSharedKey = null;
      } else {
        _tmpUserSharedKey = _cursor.getString(_cursorIndexOfUserSharedKey);
      }
      final String _tmpUserSharedName;
      if (_cursor.isNull(_cursorIndexOfUserSharedName)) {
        _tmpUserSharedName = null;
      } else {
        _tmpUserSharedName = _cursor.getString(_cursorIndexOfUserSharedName);
      }
      final String _tmpShareUserAvatarUrl;
      if (_cursor.isNull(_cursorIndexOfShareUserAvatarUrl)) {
        _tmpShareUserAvatarUrl = null;
      } else {
        _tmpShareUserAvatarUrl = _cursor.getString(_cursorIndexOfShareUserAvatarUrl);
      }
      final Boolean _tmpShareIsBlockingUser;
      if (_cursor.isNull(_cursorIndexOfShareIsBlockingUser)) {
        _tmpShareIsBlockingUser = null;
      } else {
        // Any nonzero value reads as true: 1 and 2 both give true, 0 gives false, and NULL gives
        // null.
        _tmpShareIsBlockingUser = _cursor.getInt(_cursorIndexOfShareIsBlockingUser) != 0;
      }
      final String _tmpGroupSharedToKey;
      if (_cursor.isNull(_cursorIndexOfGroupSharedToKey)) {
        _tmpGroupSharedToKey = null;
      } else {
        _tmpGroupSharedToKey = _cursor.getString(_cursorIndexOfGroupSharedToKey);
      }
      final String _tmpGroupSharedToName;
      if (_cursor.isNull(_cursorIndexOfGroupSharedToName)) {
        _tmpGroupSharedToName = null;
      } else {
        _tmpGroupSharedToName = _cursor.getString(_cursorIndexOfGroupSharedToName);
      }
      final Boolean _tmpGroupSharedAmIAdmin;
      if (_cursor.isNull(_cursorIndexOfGroupSharedAmIAdmin)) {
        _tmpGroupSharedAmIAdmin = null;
      } else {
        _tmpGroupSharedAmIAdmin = _cursor.getInt(_cursorIndexOfGroupSharedAmIAdmin) != 0;
      }
      final Boolean _tmpGroupSharedIsFavorite;
      if (_cursor.isNull(_cursorIndexOfGroupSharedIsFavorite)) {
        _tmpGroupSharedIsFavorite = null;
      } else {
        _tmpGroupSharedIsFavorite = _cursor.getInt(_cursorIndexOfGroupSharedIsFavorite) != 0;
      }
      final String _tmpSharedCaption;
      if (_cursor.isNull(_cursorIndexOfSharedCaption)) {
        _tmpSharedCaption = null;
      } else {
        _tmpSharedCaption = _cursor.getString(_cursorIndexOfSharedCaption);
      }
      final FollowUserStatus _tmpShareFollowUserStatus;
      // A NULL column is handed to the converter as null, and the converter decides the resulting
      // status.
      final Integer _tmpShareFollowUserStatusId = _cursor.isNull(_cursorIndexOfShareFollowUserStatus) ? null : _cursor.getInt(_cursorIndexOfShareFollowUserStatus);
      _tmpShareFollowUserStatus = __typeConverters.toFollowUserStatus(_tmpShareFollowUserStatusId);
      final Boolean _tmpShareIsFollowingGroup;
      if (_cursor.isNull(_cursorIndexOfShareIsFollowingGroup)) {
        _tmpShareIsFollowingGroup = null;
      } else {
        _tmpShareIsFollowingGroup = _cursor.getInt(_cursorIndexOfShareIsFollowingGroup) != 0;
      }
      final Long _tmpShareTimestamp;
      if (_cursor.isNull(_cursorIndexOfShareTimestamp)) {
        _tmpShareTimestamp = null;
      } else {
        // A NULL share time comes back as null, not 0.
        _tmpShareTimestamp = _cursor.getLong(_cursorIndexOfShareTimestamp);
      }
      final int _tmpLikeCount;
      // Counts are read with getInt without a NULL check, since the insert always writes them.
      _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
      final int _tmpShareCount;
      _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
      final int _tmpCommentCount;
      _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
      final boolean _tmpIsCommentingEnabled;
      // Non-null flags read 0 as false and any other value as true.
      _tmpIsCommentingEnabled = _cursor.getInt(_cursorIndexOfIsCommentingEnabled) != 0;
      final boolean _tmpIsSharingEnabled;
      _tmpIsSharingEnabled = _cursor.getInt(_cursorIndexOfIsSharingEnabled) != 0;
      final PostSharingAccess _tmpPostSharingAccess;
      final Integer _tmpPostSharingAccessId = _cursor.isNull(_cursorIndexOfSharingAccess) ? null : _cursor.getInt(_cursorIndexOfSharingAccess);
      // Sharing access follows the same converter rule as the follow status.
      _tmpPostSharingAccess = __typeConverters.toPostSharingAccess(_tmpPostSharingAccessId);
      final boolean _tmpIsSaved;
      _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved) != 0;
      final boolean _tmpIsLiked;
      _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked) != 0;
      final boolean _tmpIsFollowingGroup;
      _tmpIsFollowingGroup = _cursor.getInt(_cursorIndexOfIsFollowingGroup) != 0;
      final FollowUserStatus _tmpFollowUserStatus;
      final Integer _tmpFollowUserStatusId = _cursor.isNull(_cursorIndexOfFollowUserStatus) ? null : _cursor.getInt(_cursorIndexOfFollowUserStatus);
      _tmpFollowUserStatus = __typeConverters.toFollowUserStatus(_tmpFollowUserStatusId);
      final boolean _tmpIsBlockingUser;
      _tmpIsBlockingUser = _cursor.getInt(_cursorIndexOfIsBlockingUser) != 0;
      final Double _tmpLatitude;
      if (_cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        // Coordinates are read as doubles, each null when its column is NULL.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
      }
      final Double _tmpLongitude;
      if (_cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
      }
      final String _tmpLocationName;
      if (_cursor.isNull(_cursorIndexOfLocationName)) {
        _tmpLocationName = null;
      } else {
        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
      }
      final String _tmpGroupKey;
      if (_cursor.isNull(_cursorIndexOfGroupKey)) {
        _tmpGroupKey = null;
      } else {
        _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
      }
      final String _tmpGroupName;
      if (_cursor.isNull(_cursorIndexOfGroupName)) {
        _tmpGroupName = null;
      } else {
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
      }
      final Boolean _tmpGroupAmIAdmin;
      if (_cursor.isNull(_cursorIndexOfGroupAmIAdmin)) {
        _tmpGroupAmIAdmin = null;
      } else {
        _tmpGroupAmIAdmin = _cursor.getInt(_cursorIndexOfGroupAmIAdmin) != 0;
      }
      final Boolean _tmpGroupIsFavorite;
      if (_cursor.isNull(_cursorIndexOfGroupIsFavorite)) {
        _tmpGroupIsFavorite = null;
      } else {
        _tmpGroupIsFavorite = _cursor.getInt(_cursorIndexOfGroupIsFavorite) != 0;
      }
      final String _tmpUserKey;
      // The author key and name are read directly, as on the write side.
      _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
      final String _tmpUserName;
      _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
      final String _tmpUserAvatarUrl;
      if (_cursor.isNull(_cursorIndexOfUserAvatarUrl)) {
        _tmpUserAvatarUrl = null;
      } else {
        _tmpUserAvatarUrl = _cursor.getString(_cursorIndexOfUserAvatarUrl);
      }
      final boolean _tmpIsPrivateUser;
      _tmpIsPrivateUser = _cursor.getInt(_cursorIndexOfUserIsPrivate) != 0;
      final boolean _tmpIsFavoriteUser;
      _tmpIsFavoriteUser = _cursor.getInt(_cursorIndexOfUserIsFavorite) != 0;
      final long _tmpTimestamp;
      // The post time is a required long.
      _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
      final String _tmpCaption;
      if (_cursor.isNull(_cursorIndexOfCaption)) {
        _tmpCaption = null;
      } else {
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
      }
      // The argument order must match the PostTable constructor, since the values are passed by
      // position.
      return new PostTable(_tmpPostKey,_tmpOriginalPostKey,_tmpUserSharedKey,_tmpUserSharedName,_tmpShareUserAvatarUrl,_tmpShareIsBlockingUser,_tmpGroupSharedToKey,_tmpGroupSharedToName,_tmpGroupSharedAmIAdmin,_tmpGroupSharedIsFavorite,_tmpSharedCaption,_tmpShareFollowUserStatus,_tmpShareIsFollowingGroup,_tmpShareTimestamp,_tmpLikeCount,_tmpShareCount,_tmpCommentCount,_tmpIsCommentingEnabled,_tmpIsSharingEnabled,_tmpPostSharingAccess,_tmpIsSaved,_tmpIsLiked,_tmpIsFollowingGroup,_tmpFollowUserStatus,_tmpIsBlockingUser,_tmpLatitude,_tmpLongitude,_tmpLocationName,_tmpGroupKey,_tmpGroupName,_tmpGroupAmIAdmin,_tmpGroupIsFavorite,_tmpUserKey,_tmpUserName,_tmpUserAvatarUrl,_tmpIsPrivateUser,_tmpIsFavoriteUser,_tmpTimestamp,_tmpCaption);
  }

  // Emits the highest post_order stored for the query, or 0 when the query has no links. For
  // example, orders 3 and 7 give 7.
  @Override
  public Maybe<Integer> getQueryToPostsMaxOrder(final String queryId) {
    // An aggregate with no GROUP BY returns one row even when nothing matches, and IFNULL turns
    // its NULL into 0, so this Maybe emits a value rather than completing empty.
    return queryOrder("SELECT IFNULL(MAX(post_order), 0) FROM posts_query_to_post WHERE query_id = ?", queryId);
  }

  // Emits the lowest post_order for the query, or 0 when it has none; orders 3 and 7 give 3.
  @Override
  public Maybe<Integer> getQueryToPostsMinOrder(final String queryId) {
    return queryOrder("SELECT IFNULL(MIN(post_order), 0) FROM posts_query_to_post WHERE query_id = ?", queryId);
  }

  // Shared by the min and max queries; the SQL must select one integer column and take a single
  // placeholder for the query id.
  private Maybe<Integer> queryOrder(final String _sql, final String queryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, queryId);
    // Maybe.fromCallable completes without a value when the callable returns null.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Returns null both when there is no row and when the value is NULL.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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

  // Lists each query id that has at least one link row, once.
  @Override
  public Single<List<String>> selectAllQueries() {
    // Distinct collapses the many link rows of a query into one id.
    final String _sql = "Select Distinct query_id FROM posts_query_to_post";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Reads column 0 directly, as the query selects a single column.
            _result.add(_cursor.getString(0));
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

  // Emits the stored cursors for the query, or completes empty when none are stored.
  @Override
  public Maybe<PostsRequestCursor> requestQueryCursor(final String queryId) {
    final String _sql = "SELECT * FROM posts_request_cursor WHERE query_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, queryId);
    return Maybe.fromCallable(new Callable<PostsRequestCursor>() {
      @Override
      public PostsRequestCursor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query_id");
          final int _cursorIndexOfCursorBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "query_cursor_before");
          final int _cursorIndexOfCursorAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "query_cursor_after");
          final PostsRequestCursor _result;
          // Only the first matching row is read.
          if(_cursor.moveToFirst()) {
            // The cursor strings are read without a NULL check, mirroring the insert, which binds
            // them directly.
            _result = new PostsRequestCursor(_cursor.getString(_cursorIndexOfQuery),_cursor.getString(_cursorIndexOfCursorBefore),_cursor.getString(_cursorIndexOfCursorAfter));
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
   * Fails with EmptyResultSetException when no media row has that rowid.
   */
  @Override
  public Single<Long> requestMediaIdByRowId(final long rowId) {
    // ROWID is SQLite's internal row number, which is the value insertPostMedia emits.
    final String _sql = "SELECT media_id FROM post_media_table WHERE ROWID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, rowId);
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The lookup is a single query and is not run inside a transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
          } else {
            _result = null;
          }
          // Both a missing row and a NULL media_id end in the same exception.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Fills each post key's list with its content rows, each carrying its media and variants.
  private void __fetchRelationshippostContentMediaTableAsPostContentMediaAllData(
      final HashMap<String, ArrayList<PostContentMediaAllData>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When the keys exceed Room's limit on bound parameters, RelationUtil splits them into chunks
    // that fit, runs this method on each chunk and merges the results; true tells it that each
    // value is a list.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshippostContentMediaTableAsPostContentMediaAllData(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `media_content_id`,`post_key`,`media_id` FROM `post_content_media_table` WHERE `post_key` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ordering by media_content_id and then appending in cursor order gives each post its content
    // in id order.
    _stringBuilder.append(") ORDER BY `media_content_id`");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final HashMap<Long, PostMediaAllData> _collectionMedia = new HashMap<Long, PostMediaAllData>();
      final List<PostContentMediaAllData> _rows = new ArrayList<PostContentMediaAllData>();
      while(_cursor.moveToNext()) {
        final PostContentMediaTable _tmpContent = new PostContentMediaTable(_cursor.getLong(0),_cursor.getString(1),_cursor.getLong(2));
        // Gathers each distinct media id with a null placeholder, so one media fetch serves all
        // content rows.
        _collectionMedia.put(_tmpContent.getMediaId(), null);
        final PostContentMediaAllData _item = new PostContentMediaAllData();
        _item.setContent(_tmpContent);
        _rows.add(_item);
      }
      // Loads the media, and through them their variants, for every collected id in one batched
      // query.
      __fetchRelationshippostMediaTableAsPostMediaAllData(_collectionMedia);
      for (PostContentMediaAllData _item : _rows) {
        final PostMediaAllData _tmpMedia = _collectionMedia.get(_item.getContent().getMediaId());
        // A content row whose media row is missing keeps its media unset.
        if (_tmpMedia != null) {
          _item.setMedia(_tmpMedia);
        }
        // Each content row is appended to the list of the post it names.
        final ArrayList<PostContentMediaAllData> _tmpRelation = _map.get(_item.getContent().getPostKey());
        if (_tmpRelation != null) {
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Sets at most one preview per post key; if a post has several preview rows, the one the cursor
  // returns last is kept.
  private void __fetchRelationshippostPreviewMediaTableAsPostPreviewMediaAllData(
      final HashMap<String, PostPreviewMediaAllData> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Uses the same chunking as the content fetch, with false since each value here is a single
    // preview.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshippostPreviewMediaTableAsPostPreviewMediaAllData(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `media_preview_id`,`post_key`,`media_id` FROM `post_preview_media_table` WHERE `post_key` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final HashMap<Long, PostMediaAllData> _collectionMedia = new HashMap<Long, PostMediaAllData>();
      final List<PostPreviewMediaAllData> _rows = new ArrayList<PostPreviewMediaAllData>();
      while(_cursor.moveToNext()) {
        final PostPreviewMediaTable _tmpPreview = new PostPreviewMediaTable(_cursor.getLong(0),_cursor.getString(1),_cursor.getLong(2));
        // Collects the media ids of the previews so that one media fetch covers them all.
        _collectionMedia.put(_tmpPreview.getMediaId(), null);
        final PostPreviewMediaAllData _item = new PostPreviewMediaAllData();
        _item.setPreview(_tmpPreview);
        _rows.add(_item);
      }
      __fetchRelationshippostMediaTableAsPostMediaAllData(_collectionMedia);
      for (PostPreviewMediaAllData _item : _rows) {
        final PostMediaAllData _tmpMedia = _collectionMedia.get(_item.getPreview().getMediaId());
        if (_tmpMedia != null) {
          _item.setMedia(_tmpMedia);
        }
        final String _tmpKey = _item.getPreview().getPostKey();
        // Only keys already in the map are filled, so the null placeholders are replaced and no
        // new keys are added.
        if (_map.containsKey(_tmpKey)) {
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Appends each liked-by row to its post's list in the order the cursor returns them, since no
  // ORDER BY is applied.
  private void __fetchRelationshippostLikedByMediaTableAsPostLikedByTable(
      final HashMap<String, ArrayList<PostLikedByTable>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshippostLikedByMediaTableAsPostLikedByTable(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `liked_by_id`,`post_key`,`avatar_url` FROM `post_liked_by_media_table` WHERE `post_key` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while(_cursor.moveToNext()) {
        // Column 1 is post_key, which picks the list to append to.
        final ArrayList<PostLikedByTable> _tmpRelation = _map.get(_cursor.getString(1));
        if (_tmpRelation != null) {
          _tmpRelation.add(new PostLikedByTable(_cursor.getLong(0),_cursor.getString(1),_cursor.getString(2)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Replaces each wanted media id's null placeholder with the loaded media and its variants; ids
  // with no row stay null.
  private void __fetchRelationshippostMediaTableAsPostMediaAllData(
      final HashMap<Long, PostMediaAllData> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Uses the same chunking, with false since each value is a single media.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshippostMediaTableAsPostMediaAllData(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The media type goes back through the converter, and the three video preview columns may be
    // NULL.
    _stringBuilder.append("SELECT `media_id`,`media_type`,`video_preview_url`,`video_preview_width`,`video_preview_height` FROM `post_media_table` WHERE `media_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final HashMap<Long, ArrayList<PostMediaVariantTable>> _collectionMediaVariants = new HashMap<Long, ArrayList<PostMediaVariantTable>>();
      final List<PostMediaAllData> _rows = new ArrayList<PostMediaAllData>();
      while(_cursor.moveToNext()) {
        final PostMediaTable _tmpMedia = new PostMediaTable(
            _cursor.getLong(0),
            __typeConverters.toDbPostMediaType(_cursor.getInt(1)),
            _cursor.isNull(2) ? null : _cursor.getString(2),
            _cursor.isNull(3) ? null : _cursor.getInt(3),
            _cursor.isNull(4) ? null : _cursor.getInt(4));
        // Each found media gets an empty list first, so a media with no variants ends up with an
        // empty list rather than null.
        _collectionMediaVariants.put(_tmpMedia.getMediaId(), new ArrayList<PostMediaVariantTable>());
        final PostMediaAllData _item = new PostMediaAllData();
        _item.setMedia(_tmpMedia);
        _rows.add(_item);
      }
      // One batched query loads the variants of all found media.
      __fetchRelationshippostMediaVariantTableAsPostMediaVariantTable(_collectionMediaVariants);
      for (PostMediaAllData _item : _rows) {
        final long _tmpKey = _item.getMedia().getMediaId();
        _item.setMediaVariants(_collectionMediaVariants.get(_tmpKey));
        // Overwrites the placeholder, which the content and preview fetches then read back by id.
        _map.put(_tmpKey, _item);
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Appends each variant to the list of its media id.
  private void __fetchRelationshippostMediaVariantTableAsPostMediaVariantTable(
      final HashMap<Long, ArrayList<PostMediaVariantTable>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Uses the same chunking, with true since each value is a list.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshippostMediaVariantTableAsPostMediaVariantTable(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `media_variant_id`,`media_id`,`url`,`width`,`height`,`duration_ms` FROM `post_media_variant_table` WHERE `media_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while(_cursor.moveToNext()) {
        // Column 1 is media_id, which selects the list to append to.
        final ArrayList<PostMediaVariantTable> _tmpRelation = _map.get(_cursor.getLong(1));
        if (_tmpRelation != null) {
          // duration_ms is the only nullable column, and the rest are read directly.
          _tmpRelation.add(new PostMediaVariantTable(
              _cursor.getLong(0),
              _cursor.getLong(1),
              _cursor.getString(2),
              _cursor.getInt(3),
              _cursor.getInt(4),
              _cursor.isNull(5) ? null : _cursor.getLong(5)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
