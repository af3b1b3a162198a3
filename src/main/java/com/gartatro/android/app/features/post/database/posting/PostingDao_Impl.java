/*
 * Keeps posts with their publishing state, each post's ordered media and each media's effect data
 * in three SQLite tables through Room. Every operation is an RxJava type that does nothing until
 * it is subscribed. Writes bind their arguments and run one statement inside a transaction.
 * One-shot reads are Single values, and Observable reads re-run whenever Room reports a change to
 * a table they name. Enums, flags and lists pass through one shared TypeConverters instance in
 * both directions. Fixed statements are compiled once and shared, while statements over a caller's
 * list get one placeholder per element.
 */
package com.gartatro.android.app.features.post.database.posting;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartatro.android.app.database.TypeConverters;
import com.gartatro.android.app.features.post.model.PostLocationTerm;
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError;
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage;
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError;
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus;
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType;
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType;
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess;
import com.gartatro.android.app.features.posting_new.posting_service.model.PostTag;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PostingDao on one RoomDatabase. Every field is final and set in the constructor, so
 * the instance keeps no state of its own beyond its pooled statements. A shared statement hands
 * its cached compiled form to one caller at a time and compiles a spare for a concurrent caller,
 * so these methods can run from several threads at once.
 */
@SuppressWarnings("unchecked")
public final class PostingDao_Impl implements PostingDao {
  /**
   * Every adapter, shared statement, query and transaction in this class runs against this
   * database. Its invalidation tracker is what wakes the Observable queries after a committed
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertPost. Its statement replaces a conflicting row instead of failing.
   */
  private final EntityInsertionAdapter<PostingPostTable> __insertionAdapterOfPostingPostTable;

  /**
   * Used only by insertMediaReturnRowId. Its statement skips a conflicting row instead of failing,
   * so the existing row is left as it was.
   */
  private final EntityInsertionAdapter<PostingPostMediaTable> __insertionAdapterOfPostingPostMediaTable;

  /**
   * Used only by insertMediaEffects, which passes a whole list that the adapter inserts row by row
   * with one compiled statement.
   */
  private final EntityInsertionAdapter<PostingPostMediaEffectTable> __insertionAdapterOfPostingPostMediaEffectTable;

  /**
   * Writes only the fourteen columns named in its UPDATE and matches rows on post_id. Readiness
   * type, publishing error, publishing status and role type therefore survive an
   * updatePostAdditionalData call unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<PostingPostAdditionalDataEntity> __updateAdapterOfPostingPostAdditionalDataEntityAsPostingPostTable;

  /**
   * Each shared statement below holds one fixed UPDATE or DELETE and has one owning method. That
   * method acquires it, binds the placeholders in SQL order, runs it in a transaction and releases
   * it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAsDraft;

  private final SharedSQLiteStatement __preparedStmtOfSetPostRoleType;

  private final SharedSQLiteStatement __preparedStmtOfSetPostPublishingStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePostPublishingError;

  /**
   * Removes only the posting_post_table row. Its SQL does not itself delete any media or effect
   * rows of that post.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePost;

  /**
   * Deletes one media row. This SQL does not touch that media's effect rows; clearMediaEffects
   * removes those.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveMedia;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaUploadId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaOrder;

  /**
   * Targets one media row by media_id. The next statement writes the same column for every media
   * row of a post.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpirablePostId;

  /**
   * Matches posting_post_media_table.post_id, so a single run can change many rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpirablePostIdForAllMedia;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaSource;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaProcessingResult;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaProcessingProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaStatusStage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaUploadProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaError;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaIsSaved;

  /**
   * Deletes all effect rows of one media id in a single run.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearMediaEffects;

  /**
   * One converter instance serves both directions. Bind steps call its from methods and cursor
   * steps call the matching to methods, so a change to one side of a pair must keep the other side
   * able to read the value back.
   */
  private final TypeConverters __typeConverters = new TypeConverters();

  /**
   * Only builds the adapter and statement objects and runs no SQL. Each SQL string is compiled
   * lazily, the first time its statement is acquired or used for an insert.
   */
  public PostingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostingPostTable = new EntityInsertionAdapter<PostingPostTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a unique key and then inserts the
        // new one. Re-inserting a post therefore overwrites all eighteen columns, readiness and
        // status included. The column order here fixes bind indexes 1 to 18 in bind() below, so
        // the list, the placeholder count and the bind calls have to change together.
        return "INSERT OR REPLACE INTO `posting_post_table` (`post_id`,`readiness_type`,`post_publishing_error`,`post_publishing_status`,`post_role_type`,`group_key`,`category_key`,`title`,`latitude`,`longitude`,`disable_comments`,`sharing_access`,`disable_geolocation`,`post_tags`,`post_location_name`,`post_location_address`,`post_location_terms`,`save_media_to_device`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostingPostTable value) {
        // A null post id is bound as SQL NULL. Whether the insert accepts it depends on the
        // table's constraints, not on this code.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        // The four enum columns are bound straight from their converters with no NULL branch, so
        // each one always receives the number its converter produces.
        stmt.bindLong(2, __typeConverters.fromPostReadinessType(value.getReadinessType()));
        stmt.bindLong(3, __typeConverters.fromPostPublishingError(value.getPostPublishingError()));
        stmt.bindLong(4, __typeConverters.fromPostPublishingStatus(value.getPostPublishingStatus()));
        stmt.bindLong(5, __typeConverters.fromPostRoleType(value.getPostRoleType()));
        // Column group_key is filled from getPublishToGroupKey, and the read paths put group_key
        // back into the same constructor slot.
        if (value.getPublishToGroupKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublishToGroupKey());
        }
        if (value.getCategoryKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryKey());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        // Latitude and longitude are boxed, so a missing coordinate stays SQL NULL instead of
        // becoming 0.0. The read paths check isNull to keep that difference.
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getLongitude());
        }
        // A three-state flag: null is stored as NULL, true as 1 and false as 0. Reads turn NULL
        // back into null and any nonzero value into true.
        final Integer _tmp;
        if (value.getDisableComments() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDisableComments() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        // Unlike the four enums above, the sharing-access converter may yield null, and that null
        // is stored as NULL in column 12.
        final Integer _tmp_1 = __typeConverters.fromPostSharingAccess(value.getSharingAccess());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getDisableGeoLocation() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDisableGeoLocation() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        // The converter flattens the tag list into one text value, and toPostTagList decodes it on
        // read. If the converter returns null, NULL is stored.
        final String _tmp_3 = __typeConverters.fromPostTagList(value.getPostTags());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationName());
        }
        if (value.getLocationAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocationAddress());
        }
        // Location terms use the same one-string encoding through their own converter pair.
        final String _tmp_4 = __typeConverters.fromPostLocationTermList(value.getLocationTerms());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // A primitive boolean, so this column always receives 0 or 1 and never NULL.
        stmt.bindLong(18, value.getSaveMediaToDevice() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfPostingPostMediaTable = new EntityInsertionAdapter<PostingPostMediaTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound media id is 0. If media_id is the integer
        // primary key, SQLite then picks the next row id; any other id is stored as given. OR
        // IGNORE skips a row whose key already exists, without raising an error, and leaves the
        // stored row unchanged.
        return "INSERT OR IGNORE INTO `posting_post_media_table` (`media_id`,`media_order`,`media_processing_result`,`expirable_post_id`,`media_upload_id`,`media_source`,`media_processing_progress`,`media_upload_progress`,`media_status_stage`,`media_error`,`post_id`,`saved_to_device`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostingPostMediaTable value) {
        // Pass 0 to let the database choose the id. Because of the nullif above, an id of 0 is
        // never stored through this adapter.
        stmt.bindLong(1, value.getMediaId());
        // Stored as given, with no uniqueness check here. requestMaxMediaOrder reads the largest
        // value per post, for example 3 for orders 1, 2 and 3.
        stmt.bindLong(2, value.getMediaOrder());
        if (value.getMediaProcessingResult() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaProcessingResult());
        }
        if (value.getExpirablePostId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpirablePostId());
        }
        if (value.getMediaUploadId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMediaUploadId());
        }
        if (value.getMediaSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMediaSource());
        }
        // Float progress values are widened to double when bound: 0.1f is stored as
        // 0.10000000149011612, and the read paths narrow it back to 0.1f with getFloat. No range
        // is enforced, so any float, including a negative one, is stored.
        stmt.bindDouble(7, value.getMediaProcessingProgress());
        stmt.bindDouble(8, value.getMediaUploadProgress());
        // Status stage and error are bound as plain numbers from their converters, with no NULL
        // branch.
        stmt.bindLong(9, __typeConverters.fromMediaStatusStage(value.getMediaStatusStage()));
        stmt.bindLong(10, __typeConverters.fromMediaError(value.getMediaError()));
        if (value.getPostId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPostId());
        }
        // Always 0 or 1. Reads treat any nonzero value as true.
        stmt.bindLong(12, value.getSavedToDevice() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfPostingPostMediaEffectTable = new EntityInsertionAdapter<PostingPostMediaEffectTable>(__db) {
      @Override
      public String createQuery() {
        // The same nullif(?, 0) pattern applies to effect_id. The joined queries sort effects by
        // effect_id, so with database-chosen ids a media's effects normally come back in the order
        // they were inserted.
        return "INSERT OR IGNORE INTO `posting_post_media_effect_table` (`effect_id`,`media_id`,`effect_data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostingPostMediaEffectTable value) {
        // Bind 0 to let the database choose the effect id.
        stmt.bindLong(1, value.getEffectId());
        // Links the effect to a media row. This insert does not check that the media row exists.
        stmt.bindLong(2, value.getMediaId());
        if (value.getEffectData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEffectData());
        }
      }
    };
    this.__updateAdapterOfPostingPostAdditionalDataEntityAsPostingPostTable = new EntityDeletionOrUpdateAdapter<PostingPostAdditionalDataEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation, and the Completable then
        // fails with that error. Placeholder 1 sets post_id and placeholder 15 matches it, both
        // from the same getPostId value, so the key never changes. A post id with no row updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `posting_post_table` SET `post_id` = ?,`group_key` = ?,`category_key` = ?,`title` = ?,`latitude` = ?,`longitude` = ?,`disable_comments` = ?,`sharing_access` = ?,`disable_geolocation` = ?,`post_tags` = ?,`post_location_name` = ?,`post_location_address` = ?,`post_location_terms` = ?,`save_media_to_device` = ? WHERE `post_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostingPostAdditionalDataEntity value) {
        // Placeholder 1 is the SET value for post_id. The same id is bound again as placeholder 15
        // at the end for the WHERE match.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        if (value.getPublishToGroupKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublishToGroupKey());
        }
        if (value.getCategoryKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryKey());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        final Integer _tmp;
        if (value.getDisableComments() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDisableComments() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1 = __typeConverters.fromPostSharingAccess(value.getSharingAccess());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getDisableGeoLocation() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDisableGeoLocation() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final String _tmp_3 = __typeConverters.fromPostTagList(value.getPostTags());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocationName());
        }
        if (value.getLocationAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationAddress());
        }
        final String _tmp_4 = __typeConverters.fromPostLocationTermList(value.getLocationTerms());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // Column 14 is the last SET column. The WHERE key follows as placeholder 15.
        stmt.bindLong(14, value.getSaveMediaToDevice() ? 1 : 0);
        // A null id binds NULL here, and post_id = NULL is never true, so no row is updated.
        if (value.getPostId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPostId());
        }
      }
    };
    // Writes whatever readiness type the caller passes to one post's row. The SQL itself does not
    // fix the value.
    this.__preparedStmtOfMarkAsDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered left to right, so the SET value is index 1 and the post id in
        // the WHERE clause is index 2, even though the id is written before the column name. A
        // comparison with NULL is never true, so a null post id changes nothing.
        final String _query = "\n"
                + "        UPDATE posting_post_table\n"
                + "        SET readiness_type = ?\n"
                + "        WHERE ? == post_id\n"
                + "         ";
        return _query;
      }
    };
    // Same shape as the readiness update, but writes post_role_type. selectPostRoleType reads this
    // column back.
    this.__preparedStmtOfSetPostRoleType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE posting_post_table\n"
                + "        SET post_role_type = ?\n"
                + "        WHERE ? == post_id\n"
                + "         ";
        return _query;
      }
    };
    // Same shape, writing post_publishing_status for one post.
    this.__preparedStmtOfSetPostPublishingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE posting_post_table\n"
                + "        SET post_publishing_status = ?\n"
                + "        WHERE ? == post_id\n"
                + "         ";
        return _query;
      }
    };
    // Same shape, writing post_publishing_error for one post.
    this.__preparedStmtOfUpdatePostPublishingError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE posting_post_table\n"
                + "        SET post_publishing_error = ?\n"
                + "        WHERE ? == post_id\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Here the post id is placeholder 1, because it is the only placeholder.
        final String _query = "DELETE FROM posting_post_table WHERE post_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one media row by its id. A media id with no row deletes nothing.
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM posting_post_media_table \n"
                + "        WHERE ? == media_id\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaUploadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new upload id is placeholder 1 and media_id is placeholder 2. Binding NULL to the
        // first clears the column.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET media_upload_id = ? \n"
                + "        WHERE media_id == ?\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes one row's order without shifting any others, so two media of a post can end up
        // with the same order value. Rows with equal order have no defined relative order in the
        // ORDER BY queries.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET media_order = ?\n"
                + "        WHERE media_id == ?\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpirablePostId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets expirable_post_id on exactly one media row, because media_id selects a single
        // media.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET expirable_post_id = ? \n"
                + "        WHERE ? == media_id\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpirablePostIdForAllMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets expirable_post_id on every media row whose post_id matches, for example three rows
        // for a post with three media. The value is index 1 and the post id is index 2.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET expirable_post_id = ? \n"
                + "        WHERE ? == post_id\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaSource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // media_source is also the filter in requestMediaAndEffectsByMediaSourceForPost, so
        // changing it changes which rows that query returns.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET media_source = ? \n"
                + "        WHERE media_id == ?\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaProcessingResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stores the processing result text for one media. Binding NULL clears it.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET media_processing_result = ? \n"
                + "        WHERE media_id == ?\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaProcessingProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The progress is bound with bindDouble, so the float is widened before it is stored.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET media_processing_progress = ? \n"
                + "        WHERE media_id == ?\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaStatusStage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status stage arrives as its converter's number. updateMediasStatusStage writes the
        // same column for a whole list of ids.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET media_status_stage = ? \n"
                + "        WHERE media_id == ?\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaUploadProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Upload progress is widened from float in the same way as processing progress.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET media_upload_progress = ? \n"
                + "        WHERE media_id == ?\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes one media's error number. updateMediasError sets it for a list of ids.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET media_error = ? \n"
                + "        WHERE media_id == ?\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaIsSaved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // saved_to_device receives 1 or 0 from the caller's boolean.
        final String _query = "\n"
                + "        UPDATE posting_post_media_table\n"
                + "        SET saved_to_device = ? \n"
                + "        WHERE media_id == ?\n"
                + "         ";
        return _query;
      }
    };
    this.__preparedStmtOfClearMediaEffects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every effect row of one media. insertMediaEffects only adds rows, so calling
        // this first makes that insert replace the media's effects rather than add to them.
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM posting_post_media_effect_table \n"
                + "        WHERE media_id == ?\n"
                + "         ";
        return _query;
      }
    };
  }

  /**
   * Nothing is written until the Completable is subscribed, and each subscription runs the insert
   * again. With REPLACE, repeating it with the same object leaves the same row. The callable runs
   * on the subscribing thread, and Room rejects database work on the main thread unless the
   * database was built to allow it.
   */
  @Override
  public Completable insertPost(final PostingPostTable postTable) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Ending the transaction is what lets Room's invalidation tracker see the write and re-run
        // Observable queries that name posting_post_table.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostingPostTable.insert(postTable);
          // Reached only if insert did not throw. Otherwise endTransaction rolls the write back
          // and the exception reaches the subscriber as onError.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits the SQLite row id of the inserted media row. When media_id is the integer primary key
   * and 0 was passed, this is the id the database chose. If OR IGNORE skips a conflicting row,
   * Android's insert reports -1, and a later requestMediaByRowId with -1 ends in
   * EmptyResultSetException.
   */
  @Override
  public Single<Long> insertMediaReturnRowId(final PostingPostMediaTable mediaTable) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id is boxed because a Single cannot emit a primitive. A -1 from a skipped row
          // arrives as an ordinary success value, not as an error.
          final Long _result = __insertionAdapterOfPostingPostMediaTable.insertAndReturnId(mediaTable);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The whole list is inserted inside one transaction, so the rows commit together, or none do if
   * an insert throws. A row skipped by OR IGNORE is not an error, so the other rows still go in.
   * An empty list inserts nothing and completes.
   */
  @Override
  public Completable insertMediaEffects(final List<PostingPostMediaEffectTable> mediaTable) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter reuses one compiled statement for every element of the list.
          __insertionAdapterOfPostingPostMediaEffectTable.insert(mediaTable);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The update replaces the editable fields of one post and leaves its state columns alone.
   */
  @Override
  public Completable updatePostAdditionalData(final PostingPostAdditionalDataEntity additionalData) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE and returns the number of changed rows, which is discarded
          // here. A post id with no row therefore completes normally with nothing changed.
          __updateAdapterOfPostingPostAdditionalDataEntityAsPostingPostTable.handle(additionalData);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The shared statement is acquired and bound before the transaction starts. The finally block
   * first ends the transaction and then releases the statement for the next caller.
   */
  @Override
  public Completable markAsDraft(final String postId, final PostReadinessType readinessType) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire returns the cached statement, or a newly compiled one if another caller holds
        // it. Each acquire must be matched by exactly one release, and the finally block below
        // provides it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsDraft.acquire();
        int _argIndex = 1;
        // Placeholder 1 receives the readiness converter's number for the new value.
        _stmt.bindLong(_argIndex, __typeConverters.fromPostReadinessType(readinessType));
        _argIndex = 2;
        if (postId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, postId);
        }
        // The transaction wraps a single statement so that Room's invalidation tracker notices the
        // change when the transaction ends.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of changed rows, which is ignored, so an unknown
          // post id still completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkAsDraft.release(_stmt);
        }
      }
    });
  }

  /**
   * Same acquire, bind, execute and release sequence as markAsDraft, with the role type's number
   * in place 1 and the post id in place 2.
   */
  @Override
  public Completable setPostRoleType(final String postId, final PostRoleType postRoleType) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPostRoleType.acquire();
        int _argIndex = 1;
        // The role converter's number is what selectPostRoleType later turns back into an enum.
        _stmt.bindLong(_argIndex, __typeConverters.fromPostRoleType(postRoleType));
        _argIndex = 2;
        if (postId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, postId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetPostRoleType.release(_stmt);
        }
      }
    });
  }

  /**
   * Writes one post's publishing status, using the same sequence as the other single-post updates.
   */
  @Override
  public Completable setPostPublishingStatus(final String postId,
      final PostPublishingStatus postPublishingStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPostPublishingStatus.acquire();
        int _argIndex = 1;
        // The status number goes to index 1. A null post id at index 2 matches no row.
        _stmt.bindLong(_argIndex, __typeConverters.fromPostPublishingStatus(postPublishingStatus));
        _argIndex = 2;
        if (postId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, postId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetPostPublishingStatus.release(_stmt);
        }
      }
    });
  }

  /**
   * Writes one post's publishing error, using the same sequence as the other single-post updates.
   */
  @Override
  public Completable updatePostPublishingError(final String postId,
      final PostPublishingError postPublishingError) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePostPublishingError.acquire();
        int _argIndex = 1;
        // The error converter's number goes to index 1 with no NULL branch.
        _stmt.bindLong(_argIndex, __typeConverters.fromPostPublishingError(postPublishingError));
        _argIndex = 2;
        if (postId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, postId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePostPublishingError.release(_stmt);
        }
      }
    });
  }

  /**
   * Deletes one post row. The statement's single placeholder is the id, and a null id deletes
   * nothing.
   */
  @Override
  public Completable deletePost(final String postId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePost.acquire();
        int _argIndex = 1;
        if (postId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, postId);
        }
        __db.beginTransaction();
        try {
          // Media and effect rows of the post are outside this statement and stay unless something
          // else deletes them.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePost.release(_stmt);
        }
      }
    });
  }

  /**
   * The media id is a primitive long, so there is no null branch. An id with no row deletes
   * nothing.
   */
  @Override
  public Completable removeMedia(final long mediaId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMedia.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveMedia.release(_stmt);
        }
      }
    });
  }

  /**
   * Passing null as the upload id clears the column for one media. clearMediasUploadId does the
   * same for a list.
   */
  @Override
  public Completable updateMediaUploadId(final long mediaId, final String mediaUploadId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaUploadId.acquire();
        int _argIndex = 1;
        // The upload id is bound first because the SET clause precedes the WHERE clause.
        if (mediaUploadId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mediaUploadId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMediaUploadId.release(_stmt);
        }
      }
    });
  }

  /**
   * Only the given media changes. Reordering several media takes one call per media, each in its
   * own transaction.
   */
  @Override
  public Completable updateMediaOrder(final long mediaId, final long newMediaOrder) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaOrder.acquire();
        int _argIndex = 1;
        // The new order is placeholder 1 and the media id placeholder 2. The two longs cannot both
        // be null, so there is no NULL branch.
        _stmt.bindLong(_argIndex, newMediaOrder);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMediaOrder.release(_stmt);
        }
      }
    });
  }

  /**
   * Sets or clears the expirable id of one media. Passing null stores NULL, which
   * requestExpirablePostId later reports as an empty string.
   */
  @Override
  public Completable updateExpirablePostId(final long mediaId, final String expirablePostId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpirablePostId.acquire();
        int _argIndex = 1;
        if (expirablePostId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expirablePostId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateExpirablePostId.release(_stmt);
        }
      }
    });
  }

  /**
   * Binds the expirable id first because SET comes before WHERE. A null value stores NULL on every
   * matching row, and a null post id matches no row.
   */
  @Override
  public Completable updateExpirablePostIdForAllMedia(final String postId,
      final String expirablePostId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpirablePostIdForAllMedia.acquire();
        int _argIndex = 1;
        if (expirablePostId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expirablePostId);
        }
        _argIndex = 2;
        if (postId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, postId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateExpirablePostIdForAllMedia.release(_stmt);
        }
      }
    });
  }

  /**
   * Replaces one media's source text. The change also affects which rows
   * requestMediaAndEffectsByMediaSourceForPost returns.
   */
  @Override
  public Completable updateMediaSource(final long mediaId, final String newMediaSource) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaSource.acquire();
        int _argIndex = 1;
        if (newMediaSource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newMediaSource);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMediaSource.release(_stmt);
        }
      }
    });
  }

  /**
   * Stores one media's processing result. Passing null clears it.
   */
  @Override
  public Completable updateMediaProcessingResult(final long mediaId,
      final String newMediaProcessingResult) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaProcessingResult.acquire();
        int _argIndex = 1;
        if (newMediaProcessingResult == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newMediaProcessingResult);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMediaProcessingResult.release(_stmt);
        }
      }
    });
  }

  /**
   * Stores one media's processing progress. The float is widened to double; no range check is
   * made, so 1.5f or -1f are stored as given.
   */
  @Override
  public Completable updateMediaProcessingProgress(final long mediaId, final float newProgress) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaProcessingProgress.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, newProgress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMediaProcessingProgress.release(_stmt);
        }
      }
    });
  }

  /**
   * Stores one media's status stage as its converter's number.
   */
  @Override
  public Completable updateMediaStatusStage(final long mediaId, final MediaStatusStage newStage) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaStatusStage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, __typeConverters.fromMediaStatusStage(newStage));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMediaStatusStage.release(_stmt);
        }
      }
    });
  }

  /**
   * Stores one media's upload progress with the same float widening as processing progress.
   */
  @Override
  public Completable updateMediaUploadProgress(final long mediaId, final float newProgress) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaUploadProgress.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, newProgress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMediaUploadProgress.release(_stmt);
        }
      }
    });
  }

  /**
   * Stores one media's error as its converter's number.
   */
  @Override
  public Completable updateMediaError(final long mediaId, final MediaError newError) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaError.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, __typeConverters.fromMediaError(newError));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMediaError.release(_stmt);
        }
      }
    });
  }

  /**
   * Stores true as 1 and false as 0 in saved_to_device.
   */
  @Override
  public Completable updateMediaIsSaved(final long mediaId, final boolean isSaved) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaIsSaved.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isSaved ? 1 : 0);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMediaIsSaved.release(_stmt);
        }
      }
    });
  }

  /**
   * Deletes all effects of one media in a single statement. A media id with no effects deletes
   * nothing and still completes.
   */
  @Override
  public Completable clearMediaEffects(final long mediaId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMediaEffects.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mediaId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearMediaEffects.release(_stmt);
        }
      }
    });
  }

  /**
   * The query object is taken from Room's pool and bound when this method is called, not at
   * subscription time, and each subscription re-runs the same bound query. A readiness type with
   * no rows gives an empty list rather than an error.
   */
  @Override
  public Single<List<PostingPostTable>> requestPostsByReadinessType(
      final PostReadinessType readinessTypeFilter) {
    final String _sql = "SELECT * FROM posting_post_table WHERE readiness_type == ?";
    // A pooled query sized for one argument. It stays bound until finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __typeConverters.fromPostReadinessType(readinessTypeFilter));
    return RxRoom.createSingle(new Callable<List<PostingPostTable>>() {
      @Override
      public List<PostingPostTable> call() throws Exception {
        // false means the cursor is not copied into memory first. null means no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the table's column order does
          // not matter. A missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException, and the Single fails.
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfReadinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "readiness_type");
          final int _cursorIndexOfPostPublishingError = CursorUtil.getColumnIndexOrThrow(_cursor, "post_publishing_error");
          final int _cursorIndexOfPostPublishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "post_publishing_status");
          final int _cursorIndexOfPostRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_role_type");
          final int _cursorIndexOfPublishToGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "group_key");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDisableComments = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_comments");
          final int _cursorIndexOfSharingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "sharing_access");
          final int _cursorIndexOfDisableGeoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_geolocation");
          final int _cursorIndexOfPostTags = CursorUtil.getColumnIndexOrThrow(_cursor, "post_tags");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_name");
          final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_address");
          final int _cursorIndexOfLocationTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_terms");
          final int _cursorIndexOfSaveMediaToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "save_media_to_device");
          // Pre-sizes the list to the cursor's row count.
          final List<PostingPostTable> _result = new ArrayList<PostingPostTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostingPostTable _item;
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final PostReadinessType _tmpReadinessType;
            final int _tmp;
            // The matching converter turns the stored number back into an enum. What an unknown
            // number becomes is up to that converter.
            _tmp = _cursor.getInt(_cursorIndexOfReadinessType);
            _tmpReadinessType = __typeConverters.toPostReadinessType(_tmp);
            final PostPublishingError _tmpPostPublishingError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPostPublishingError);
            _tmpPostPublishingError = __typeConverters.toPostPublishingError(_tmp_1);
            final PostPublishingStatus _tmpPostPublishingStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPostPublishingStatus);
            _tmpPostPublishingStatus = __typeConverters.toPostPublishingStatus(_tmp_2);
            final PostRoleType _tmpPostRoleType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPostRoleType);
            _tmpPostRoleType = __typeConverters.toPostRoleType(_tmp_3);
            final String _tmpPublishToGroupKey;
            _tmpPublishToGroupKey = _cursor.getString(_cursorIndexOfPublishToGroupKey);
            final String _tmpCategoryKey;
            _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Double _tmpLatitude;
            // isNull has to be checked first because Android's getDouble returns 0.0 for NULL,
            // which would turn a missing coordinate into a real one.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Boolean _tmpDisableComments;
            final Integer _tmp_4;
            // NULL becomes null and 0 becomes false. Any other number, such as 1 or 2, becomes
            // true.
            if (_cursor.isNull(_cursorIndexOfDisableComments)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDisableComments);
            }
            if (_tmp_4 == null) {
              _tmpDisableComments = null;
            } else {
              _tmpDisableComments = _tmp_4 != 0;
            }
            final PostSharingAccess _tmpSharingAccess;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSharingAccess)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSharingAccess);
            }
            // The sharing-access converter receives null for a NULL column and decides what that
            // maps to.
            _tmpSharingAccess = __typeConverters.toPostSharingAccess(_tmp_5);
            final Boolean _tmpDisableGeoLocation;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDisableGeoLocation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDisableGeoLocation);
            }
            if (_tmp_6 == null) {
              _tmpDisableGeoLocation = null;
            } else {
              _tmpDisableGeoLocation = _tmp_6 != 0;
            }
            final List<PostTag> _tmpPostTags;
            final String _tmp_7;
            // getString returns null for NULL, and toPostTagList receives that null.
            _tmp_7 = _cursor.getString(_cursorIndexOfPostTags);
            _tmpPostTags = __typeConverters.toPostTagList(_tmp_7);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            final String _tmpLocationAddress;
            _tmpLocationAddress = _cursor.getString(_cursorIndexOfLocationAddress);
            final List<PostLocationTerm> _tmpLocationTerms;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfLocationTerms);
            // Location terms are decoded from their single stored string by the matching
            // converter.
            _tmpLocationTerms = __typeConverters.toPostLocationTermList(_tmp_8);
            final boolean _tmpSaveMediaToDevice;
            final int _tmp_9;
            // There is no isNull check here, so a NULL would read as 0 and become false.
            _tmp_9 = _cursor.getInt(_cursorIndexOfSaveMediaToDevice);
            _tmpSaveMediaToDevice = _tmp_9 != 0;
            // The arguments must follow the constructor's parameter order. group_key goes into the
            // slot that getPublishToGroupKey reads.
            _item = new PostingPostTable(_tmpPostId,_tmpReadinessType,_tmpPostPublishingError,_tmpPostPublishingStatus,_tmpPostRoleType,_tmpPublishToGroupKey,_tmpCategoryKey,_tmpTitle,_tmpLatitude,_tmpLongitude,_tmpDisableComments,_tmpSharingAccess,_tmpDisableGeoLocation,_tmpPostTags,_tmpLocationName,_tmpLocationAddress,_tmpLocationTerms,_tmpSaveMediaToDevice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter throws, so a failed run leaves no cursor
          // open.
          _cursor.close();
        }
      }

      // finalize returns the pooled query only when this callable is garbage collected. That keeps
      // the bound arguments valid for every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one entry per media row of the post. Rows with no expirable id give null entries, and
   * media that share an id give duplicates: three media holding "x", "x" and NULL give a list of
   * three entries. There is no ORDER BY, so SQLite decides the entry order.
   */
  @Override
  public Single<List<String>> requestExpirablePostIdsForAllMedia(final String postId) {
    final String _sql = "SELECT expirable_post_id FROM posting_post_media_table WHERE post_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is used because the query selects exactly one column.
            _item = _cursor.getString(0);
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
   * IFNULL turns a stored NULL into an empty string, so a media row with no expirable id succeeds
   * with "". Only a missing media row ends in EmptyResultSetException.
   */
  @Override
  public Single<String> requestExpirablePostId(final long mediaId) {
    final String _sql = "SELECT IFNULL(expirable_post_id, '') FROM posting_post_media_table WHERE media_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false when no row matched, and that case leads to the error below.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an absent row becomes this error, with the SQL text in
          // its message.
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

  /**
   * Runs the query on subscription and again after every write Room reports for
   * posting_post_table, including writes to other posts, and emits the row each time. When no row
   * matches, the callable returns null and RxRoom emits nothing for that run. A post deleted while
   * observed therefore stops producing items instead of raising an error.
   */
  @Override
  public Observable<PostingPostTable> observePost(final String postId) {
    final String _sql = "SELECT * FROM posting_post_table WHERE post_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // false means the query is not wrapped in a transaction. The array lists the tables whose
    // changes trigger a re-run, and here only the post table counts.
    return RxRoom.createObservable(__db, false, new String[]{"posting_post_table"}, new Callable<PostingPostTable>() {
      @Override
      public PostingPostTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfReadinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "readiness_type");
          final int _cursorIndexOfPostPublishingError = CursorUtil.getColumnIndexOrThrow(_cursor, "post_publishing_error");
          final int _cursorIndexOfPostPublishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "post_publishing_status");
          final int _cursorIndexOfPostRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_role_type");
          final int _cursorIndexOfPublishToGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "group_key");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDisableComments = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_comments");
          final int _cursorIndexOfSharingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "sharing_access");
          final int _cursorIndexOfDisableGeoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_geolocation");
          final int _cursorIndexOfPostTags = CursorUtil.getColumnIndexOrThrow(_cursor, "post_tags");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_name");
          final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_address");
          final int _cursorIndexOfLocationTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_terms");
          final int _cursorIndexOfSaveMediaToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "save_media_to_device");
          final PostingPostTable _result;
          // Only the first matching row is mapped, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final PostReadinessType _tmpReadinessType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadinessType);
            _tmpReadinessType = __typeConverters.toPostReadinessType(_tmp);
            final PostPublishingError _tmpPostPublishingError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPostPublishingError);
            _tmpPostPublishingError = __typeConverters.toPostPublishingError(_tmp_1);
            final PostPublishingStatus _tmpPostPublishingStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPostPublishingStatus);
            _tmpPostPublishingStatus = __typeConverters.toPostPublishingStatus(_tmp_2);
            final PostRoleType _tmpPostRoleType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPostRoleType);
            _tmpPostRoleType = __typeConverters.toPostRoleType(_tmp_3);
            final String _tmpPublishToGroupKey;
            _tmpPublishToGroupKey = _cursor.getString(_cursorIndexOfPublishToGroupKey);
            final String _tmpCategoryKey;
            _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Boolean _tmpDisableComments;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDisableComments)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDisableComments);
            }
            if (_tmp_4 == null) {
              _tmpDisableComments = null;
            } else {
              _tmpDisableComments = _tmp_4 != 0;
            }
            final PostSharingAccess _tmpSharingAccess;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSharingAccess)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSharingAccess);
            }
            _tmpSharingAccess = __typeConverters.toPostSharingAccess(_tmp_5);
            final Boolean _tmpDisableGeoLocation;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDisableGeoLocation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDisableGeoLocation);
            }
            if (_tmp_6 == null) {
              _tmpDisableGeoLocation = null;
            } else {
              _tmpDisableGeoLocation = _tmp_6 != 0;
            }
            final List<PostTag> _tmpPostTags;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPostTags);
            _tmpPostTags = __typeConverters.toPostTagList(_tmp_7);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            final String _tmpLocationAddress;
            _tmpLocationAddress = _cursor.getString(_cursorIndexOfLocationAddress);
            final List<PostLocationTerm> _tmpLocationTerms;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfLocationTerms);
            _tmpLocationTerms = __typeConverters.toPostLocationTermList(_tmp_8);
            final boolean _tmpSaveMediaToDevice;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSaveMediaToDevice);
            _tmpSaveMediaToDevice = _tmp_9 != 0;
            _result = new PostingPostTable(_tmpPostId,_tmpReadinessType,_tmpPostPublishingError,_tmpPostPublishingStatus,_tmpPostRoleType,_tmpPublishToGroupKey,_tmpCategoryKey,_tmpTitle,_tmpLatitude,_tmpLongitude,_tmpDisableComments,_tmpSharingAccess,_tmpDisableGeoLocation,_tmpPostTags,_tmpLocationName,_tmpLocationAddress,_tmpLocationTerms,_tmpSaveMediaToDevice);
          } else {
            // Returning null here skips the emission rather than failing the stream.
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
   * Reads the role type from column 0 through its converter. Both a missing post and a null
   * converter result end in EmptyResultSetException, since a Single cannot emit null.
   */
  @Override
  public Single<PostRoleType> selectPostRoleType(final String postId) {
    final String _sql = "SELECT post_role_type FROM posting_post_table WHERE post_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    return RxRoom.createSingle(new Callable<PostRoleType>() {
      @Override
      public PostRoleType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PostRoleType _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only selected column, post_role_type.
            _tmp = _cursor.getInt(0);
            _result = __typeConverters.toPostRoleType(_tmp);
          } else {
            _result = null;
          }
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

  /**
   * Builds the SQL when the method is called, with one placeholder per readiness type. It emits a
   * flat list with one element per combination of post, media and effect, and re-runs after any
   * change to the three tables. The list is read only here, so later changes to it do not alter
   * the query.
   */
  @Override
  public Observable<List<PostingPostWithMediaAndEffectQuery>> observePostsWithMediaAndEffectsByReadinessTypes(
      final List<? extends PostReadinessType> readinessTypes) {
    // The SQL has to be built at run time because the IN list length depends on the caller's list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   post.post_id as post_id,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   post.readiness_type as readiness_type,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   post.post_role_type as post_role_type,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   post.post_publishing_error as post_publishing_error,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   post.post_publishing_status as post_publishing_status,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   post.save_media_to_device as save_media_to_device,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.media_id as media_id,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.media_order as media_order,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.media_source as media_source,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.media_processing_result as media_processing_result,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.expirable_post_id as expirable_post_id,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.media_upload_id as media_upload_id,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.media_processing_progress as media_processing_progress,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.media_upload_progress as media_upload_progress,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.media_status_stage as media_status_stage,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.media_error as media_error, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   media.saved_to_device as saved_to_device,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   effect.effect_data as effect_data,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.title as title,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.latitude as latitude,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.longitude as longitude,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.group_key as group_key,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.category_key as category_key,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.title as title,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.latitude as latitude,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.longitude as longitude,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.disable_comments as disable_comments,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.sharing_access as sharing_access,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.disable_geolocation as disable_geolocation,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.post_tags as post_tags,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.post_location_name as post_location_name,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.post_location_address as post_location_address,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.post_location_terms as post_location_terms,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    post.save_media_to_device as save_media_to_device");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            FROM  posting_post_table as post");
    _stringBuilder.append("\n");
    // LEFT OUTER JOIN keeps posts without media and media without effects. A post with two media,
    // the first holding three effects and the second none, yields four rows: three for the first
    // media and one for the second with effect_data NULL. A post with no media yields one row
    // whose media and effect columns are all NULL.
    _stringBuilder.append("                  LEFT OUTER JOIN posting_post_media_table as media ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        ON media.post_id == post.post_id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                  LEFT OUTER JOIN posting_post_media_effect_table as effect ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        ON media.media_id == effect.media_id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE post.readiness_type in (");
    final int _inputSize = readinessTypes.size();
    // Appends one comma-separated ? per type, for example "?,?,?" for three types. For an empty
    // list nothing is appended, SQLite treats "in ()" as false, and the Observable emits an empty
    // list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Rows are sorted by media order and then effect id across all matching posts, not grouped by
    // post, so rows of different posts interleave. Rows with NULL media_order, which come from
    // posts without media, sort first because SQLite places NULL lowest.
    _stringBuilder.append("            ORDER BY media.media_order ASC, effect.effect_id ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ");
    final String _sql = _stringBuilder.toString();
    // There are no other placeholders, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds from index 1 in list order, each type converted to its stored number. A repeated type
    // only adds a duplicate value to the IN list.
    for (PostReadinessType _item : readinessTypes) {
      _statement.bindLong(_argIndex, __typeConverters.fromPostReadinessType(_item));
      _argIndex++;
    }
    // The three names are the tables whose writes re-run the query. A progress update on any media
    // row therefore causes a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"posting_post_table","posting_post_media_table","posting_post_media_effect_table"}, new Callable<List<PostingPostWithMediaAndEffectQuery>>() {
      @Override
      public List<PostingPostWithMediaAndEffectQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by the alias names given in the SELECT.
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfReadinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "readiness_type");
          final int _cursorIndexOfPostRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_role_type");
          final int _cursorIndexOfPostPublishingError = CursorUtil.getColumnIndexOrThrow(_cursor, "post_publishing_error");
          final int _cursorIndexOfPostPublishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "post_publishing_status");
          final int _cursorIndexOfSaveMediaToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "save_media_to_device");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_result");
          final int _cursorIndexOfExpirablePostId = CursorUtil.getColumnIndexOrThrow(_cursor, "expirable_post_id");
          final int _cursorIndexOfMediaUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_id");
          final int _cursorIndexOfMediaProcessingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_progress");
          final int _cursorIndexOfMediaUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_progress");
          final int _cursorIndexOfMediaStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_status_stage");
          final int _cursorIndexOfMediaError = CursorUtil.getColumnIndexOrThrow(_cursor, "media_error");
          final int _cursorIndexOfSavedToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_to_device");
          final int _cursorIndexOfEffectData = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_data");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "group_key");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDisableComments = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_comments");
          final int _cursorIndexOfSharingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "sharing_access");
          final int _cursorIndexOfDisableGeolocation = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_geolocation");
          final int _cursorIndexOfPostTags = CursorUtil.getColumnIndexOrThrow(_cursor, "post_tags");
          final int _cursorIndexOfPostLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_name");
          final int _cursorIndexOfPostLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_address");
          final int _cursorIndexOfPostLocationTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_terms");
          final int _cursorIndexOfSaveMediaToDevice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "save_media_to_device");
          final List<PostingPostWithMediaAndEffectQuery> _result = new ArrayList<PostingPostWithMediaAndEffectQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostingPostWithMediaAndEffectQuery _item_1;
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final PostReadinessType _tmpReadinessType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadinessType);
            _tmpReadinessType = __typeConverters.toPostReadinessType(_tmp);
            final PostRoleType _tmpPostRoleType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPostRoleType);
            _tmpPostRoleType = __typeConverters.toPostRoleType(_tmp_1);
            final PostPublishingError _tmpPostPublishingError;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPostPublishingError);
            _tmpPostPublishingError = __typeConverters.toPostPublishingError(_tmp_2);
            final PostPublishingStatus _tmpPostPublishingStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPostPublishingStatus);
            _tmpPostPublishingStatus = __typeConverters.toPostPublishingStatus(_tmp_3);
            final boolean _tmpSaveMediaToDevice;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSaveMediaToDevice);
            _tmpSaveMediaToDevice = _tmp_4 != 0;
            final long _tmpMediaId;
            // On a row for a post without media, media_id is NULL and getLong returns 0. Because
            // nullif turns an inserted id of 0 into NULL, no stored media has id 0, so 0 here
            // marks a post that has no media.
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final String _tmpMediaProcessingResult;
            _tmpMediaProcessingResult = _cursor.getString(_cursorIndexOfMediaProcessingResult);
            final String _tmpExpirablePostId;
            _tmpExpirablePostId = _cursor.getString(_cursorIndexOfExpirablePostId);
            final String _tmpMediaUploadId;
            _tmpMediaUploadId = _cursor.getString(_cursorIndexOfMediaUploadId);
            final float _tmpMediaProcessingProgress;
            // On such a row the progress values, order and saved flag also read as 0 or false,
            // because their columns are NULL.
            _tmpMediaProcessingProgress = _cursor.getFloat(_cursorIndexOfMediaProcessingProgress);
            final float _tmpMediaUploadProgress;
            _tmpMediaUploadProgress = _cursor.getFloat(_cursorIndexOfMediaUploadProgress);
            final MediaStatusStage _tmpMediaStatusStage;
            final int _tmp_5;
            // A NULL status reads as 0, and the converter receives 0.
            _tmp_5 = _cursor.getInt(_cursorIndexOfMediaStatusStage);
            _tmpMediaStatusStage = __typeConverters.toMediaStatusStage(_tmp_5);
            final MediaError _tmpMediaError;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMediaError);
            _tmpMediaError = __typeConverters.toMediaError(_tmp_6);
            final boolean _tmpSavedToDevice;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfSavedToDevice);
            _tmpSavedToDevice = _tmp_7 != 0;
            final String _tmpEffectData;
            // effect_data is null for media without effects and for posts without media.
            _tmpEffectData = _cursor.getString(_cursorIndexOfEffectData);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpPublishToGroupKey;
            _tmpPublishToGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpCategoryKey;
            _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            final String _tmpTitle_1;
            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
            final Double _tmpLatitude_1;
            if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
              _tmpLatitude_1 = null;
            } else {
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
            }
            final Double _tmpLongitude_1;
            if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
              _tmpLongitude_1 = null;
            } else {
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
            }
            final Boolean _tmpDisableComments;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDisableComments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfDisableComments);
            }
            if (_tmp_8 == null) {
              _tmpDisableComments = null;
            } else {
              _tmpDisableComments = _tmp_8 != 0;
            }
            final PostSharingAccess _tmpSharingAccess;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharingAccess)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSharingAccess);
            }
            _tmpSharingAccess = __typeConverters.toPostSharingAccess(_tmp_9);
            final Boolean _tmpDisableGeolocation;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDisableGeolocation)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfDisableGeolocation);
            }
            if (_tmp_10 == null) {
              _tmpDisableGeolocation = null;
            } else {
              _tmpDisableGeolocation = _tmp_10 != 0;
            }
            final List<PostTag> _tmpPostTags;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPostTags);
            _tmpPostTags = __typeConverters.toPostTagList(_tmp_11);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfPostLocationName);
            final String _tmpLocationAddress;
            _tmpLocationAddress = _cursor.getString(_cursorIndexOfPostLocationAddress);
            final List<PostLocationTerm> _tmpLocationTerms;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfPostLocationTerms);
            _tmpLocationTerms = __typeConverters.toPostLocationTermList(_tmp_12);
            final boolean _tmpSaveMediaToDevice_1;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSaveMediaToDevice_1);
            _tmpSaveMediaToDevice_1 = _tmp_13 != 0;
            // The argument list follows the constructor's parameter order, which differs from the
            // column order of the SELECT.
            _item_1 = new PostingPostWithMediaAndEffectQuery(_tmpPostId,_tmpReadinessType,_tmpPostPublishingError,_tmpPostPublishingStatus,_tmpMediaId,_tmpMediaOrder,_tmpMediaSource,_tmpMediaProcessingResult,_tmpSavedToDevice,_tmpExpirablePostId,_tmpMediaUploadId,_tmpMediaProcessingProgress,_tmpMediaUploadProgress,_tmpMediaStatusStage,_tmpMediaError,_tmpEffectData,_tmpPostRoleType,_tmpPublishToGroupKey,_tmpCategoryKey,_tmpTitle,_tmpLatitude,_tmpLongitude,_tmpDisableComments,_tmpSharingAccess,_tmpDisableGeolocation,_tmpPostTags,_tmpLocationName,_tmpLocationAddress,_tmpLocationTerms,_tmpSaveMediaToDevice);
            _result.add(_item_1);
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
   * Same row shape as the readiness-type query, but for one post id. A post id with no row emits
   * an empty list, not the skipped emission that observePost gives, and any write to the three
   * tables re-runs it.
   */
  @Override
  public Observable<List<PostingPostWithMediaAndEffectQuery>> observePostWithMediaAndEffects(
      final String postId) {
    String _sql = "\n"
            + "            SELECT \n"
            + "                   post.post_id as post_id,\n"
            + "                   post.readiness_type as readiness_type,\n"
            + "                   post.post_role_type as post_role_type,\n"
            + "                   post.post_publishing_error as post_publishing_error,\n"
            + "                   post.post_publishing_status as post_publishing_status,\n"
            + "                   post.save_media_to_device as save_media_to_device,\n"
            + "                   media.media_id as media_id,\n"
            + "                   media.media_order as media_order,\n"
            + "                   media.media_source as media_source,\n"
            + "                   media.media_processing_result as media_processing_result,\n"
            + "                   media.saved_to_device as saved_to_device,\n"
            + "                   media.expirable_post_id as expirable_post_id,\n"
            + "                   media.media_upload_id as media_upload_id,\n"
            + "                   media.media_processing_progress as media_processing_progress,\n"
            + "                   media.media_upload_progress as media_upload_progress,\n"
            + "                   media.media_status_stage as media_status_stage,\n"
            + "                   media.media_error as media_error, \n"
            + "                   effect.effect_data as effect_data,\n"
            + "                    \n"
            + "                    post.title as title,\n"
            + "                    post.latitude as latitude,\n"
            + "                    post.longitude as longitude,\n"
            + "                    post.group_key as group_key,\n"
            + "                    post.category_key as category_key,\n"
            + "                    post.title as title,\n"
            + "                    post.latitude as latitude,\n"
            + "                    post.longitude as longitude,\n"
            + "                    post.disable_comments as disable_comments,\n"
            + "                    post.sharing_access as sharing_access,\n"
            + "                    post.disable_geolocation as disable_geolocation,\n"
            + "                    post.post_tags as post_tags,\n"
            + "                    post.post_location_name as post_location_name,\n"
            + "                    post.post_location_address as post_location_address,\n"
            + "                    post.post_location_terms as post_location_terms,\n"
            + "                    post.save_media_to_device as save_media_to_device\n"
            + "        \n"
            + "            FROM  posting_post_table as post\n"
            + "                  LEFT OUTER JOIN posting_post_media_table as media ";
    // The SQL is fixed text joined piece by piece; only the post id placeholder is filled at run
    // time.
    _sql += "\n";
    _sql += "                        ON media.post_id == post.post_id ";
    _sql += "\n";
    _sql += "                  LEFT OUTER JOIN posting_post_media_effect_table as effect ";
    _sql += "\n";
    _sql += "                        ON media.media_id == effect.media_id ";
    _sql += "\n";
    // A null post id binds NULL and matches nothing.
    _sql += "            WHERE post.post_id == ?";
    _sql += "\n";
    // With a single post, rows come out media by media in order, and within a media its effects
    // come out by ascending effect id.
    _sql += "            ORDER BY media.media_order ASC, effect.effect_id ASC";
    _sql += "\n";
    _sql += "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // Media progress and status writes also re-run this query, because the media table is in the
    // watched list.
    return RxRoom.createObservable(__db, false, new String[]{"posting_post_table","posting_post_media_table","posting_post_media_effect_table"}, new Callable<List<PostingPostWithMediaAndEffectQuery>>() {
      @Override
      public List<PostingPostWithMediaAndEffectQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfReadinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "readiness_type");
          final int _cursorIndexOfPostRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_role_type");
          final int _cursorIndexOfPostPublishingError = CursorUtil.getColumnIndexOrThrow(_cursor, "post_publishing_error");
          final int _cursorIndexOfPostPublishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "post_publishing_status");
          final int _cursorIndexOfSaveMediaToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "save_media_to_device");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_result");
          final int _cursorIndexOfSavedToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_to_device");
          final int _cursorIndexOfExpirablePostId = CursorUtil.getColumnIndexOrThrow(_cursor, "expirable_post_id");
          final int _cursorIndexOfMediaUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_id");
          final int _cursorIndexOfMediaProcessingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_progress");
          final int _cursorIndexOfMediaUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_progress");
          final int _cursorIndexOfMediaStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_status_stage");
          final int _cursorIndexOfMediaError = CursorUtil.getColumnIndexOrThrow(_cursor, "media_error");
          final int _cursorIndexOfEffectData = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_data");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "group_key");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDisableComments = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_comments");
          final int _cursorIndexOfSharingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "sharing_access");
          final int _cursorIndexOfDisableGeolocation = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_geolocation");
          final int _cursorIndexOfPostTags = CursorUtil.getColumnIndexOrThrow(_cursor, "post_tags");
          final int _cursorIndexOfPostLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_name");
          final int _cursorIndexOfPostLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_address");
          final int _cursorIndexOfPostLocationTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_terms");
          final int _cursorIndexOfSaveMediaToDevice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "save_media_to_device");
          final List<PostingPostWithMediaAndEffectQuery> _result = new ArrayList<PostingPostWithMediaAndEffectQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostingPostWithMediaAndEffectQuery _item;
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final PostReadinessType _tmpReadinessType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadinessType);
            _tmpReadinessType = __typeConverters.toPostReadinessType(_tmp);
            final PostRoleType _tmpPostRoleType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPostRoleType);
            _tmpPostRoleType = __typeConverters.toPostRoleType(_tmp_1);
            final PostPublishingError _tmpPostPublishingError;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPostPublishingError);
            _tmpPostPublishingError = __typeConverters.toPostPublishingError(_tmp_2);
            final PostPublishingStatus _tmpPostPublishingStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPostPublishingStatus);
            _tmpPostPublishingStatus = __typeConverters.toPostPublishingStatus(_tmp_3);
            final boolean _tmpSaveMediaToDevice;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSaveMediaToDevice);
            _tmpSaveMediaToDevice = _tmp_4 != 0;
            final long _tmpMediaId;
            // A value of 0 means the post has no media, since nullif never stores 0 as a media id.
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final String _tmpMediaProcessingResult;
            _tmpMediaProcessingResult = _cursor.getString(_cursorIndexOfMediaProcessingResult);
            final boolean _tmpSavedToDevice;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSavedToDevice);
            _tmpSavedToDevice = _tmp_5 != 0;
            final String _tmpExpirablePostId;
            _tmpExpirablePostId = _cursor.getString(_cursorIndexOfExpirablePostId);
            final String _tmpMediaUploadId;
            _tmpMediaUploadId = _cursor.getString(_cursorIndexOfMediaUploadId);
            final float _tmpMediaProcessingProgress;
            _tmpMediaProcessingProgress = _cursor.getFloat(_cursorIndexOfMediaProcessingProgress);
            final float _tmpMediaUploadProgress;
            _tmpMediaUploadProgress = _cursor.getFloat(_cursorIndexOfMediaUploadProgress);
            final MediaStatusStage _tmpMediaStatusStage;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMediaStatusStage);
            _tmpMediaStatusStage = __typeConverters.toMediaStatusStage(_tmp_6);
            final MediaError _tmpMediaError;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMediaError);
            _tmpMediaError = __typeConverters.toMediaError(_tmp_7);
            final String _tmpEffectData;
            // null effect data marks a media without effects.
            _tmpEffectData = _cursor.getString(_cursorIndexOfEffectData);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpPublishToGroupKey;
            _tmpPublishToGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpCategoryKey;
            _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            final String _tmpTitle_1;
            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
            final Double _tmpLatitude_1;
            if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
              _tmpLatitude_1 = null;
            } else {
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
            }
            final Double _tmpLongitude_1;
            if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
              _tmpLongitude_1 = null;
            } else {
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
            }
            final Boolean _tmpDisableComments;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDisableComments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfDisableComments);
            }
            if (_tmp_8 == null) {
              _tmpDisableComments = null;
            } else {
              _tmpDisableComments = _tmp_8 != 0;
            }
            final PostSharingAccess _tmpSharingAccess;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharingAccess)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSharingAccess);
            }
            _tmpSharingAccess = __typeConverters.toPostSharingAccess(_tmp_9);
            final Boolean _tmpDisableGeoLocation;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDisableGeolocation)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfDisableGeolocation);
            }
            if (_tmp_10 == null) {
              _tmpDisableGeoLocation = null;
            } else {
              _tmpDisableGeoLocation = _tmp_10 != 0;
            }
            final List<PostTag> _tmpPostTags;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPostTags);
            _tmpPostTags = __typeConverters.toPostTagList(_tmp_11);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfPostLocationName);
            final String _tmpLocationAddress;
            _tmpLocationAddress = _cursor.getString(_cursorIndexOfPostLocationAddress);
            final List<PostLocationTerm> _tmpLocationTerms;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfPostLocationTerms);
            _tmpLocationTerms = __typeConverters.toPostLocationTermList(_tmp_12);
            final boolean _tmpSaveMediaToDevice_1;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSaveMediaToDevice_1);
            _tmpSaveMediaToDevice_1 = _tmp_13 != 0;
            _item = new PostingPostWithMediaAndEffectQuery(_tmpPostId,_tmpReadinessType,_tmpPostPublishingError,_tmpPostPublishingStatus,_tmpMediaId,_tmpMediaOrder,_tmpMediaSource,_tmpMediaProcessingResult,_tmpSavedToDevice,_tmpExpirablePostId,_tmpMediaUploadId,_tmpMediaProcessingProgress,_tmpMediaUploadProgress,_tmpMediaStatusStage,_tmpMediaError,_tmpEffectData,_tmpPostRoleType,_tmpPublishToGroupKey,_tmpCategoryKey,_tmpTitle,_tmpLatitude,_tmpLongitude,_tmpDisableComments,_tmpSharingAccess,_tmpDisableGeoLocation,_tmpPostTags,_tmpLocationName,_tmpLocationAddress,_tmpLocationTerms,_tmpSaveMediaToDevice);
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
   * One-shot form of observePostWithMediaAndEffects, with the same SQL and mapping. The Single
   * succeeds with an empty list for an unknown post.
   */
  @Override
  public Single<List<PostingPostWithMediaAndEffectQuery>> requestPostWithMediaAndEffects(
      final String postId) {
    String _sql = "\n"
            + "            SELECT \n"
            + "                   post.post_id as post_id,\n"
            + "                   post.readiness_type as readiness_type,\n"
            + "                   post.post_role_type as post_role_type,\n"
            + "                   post.post_publishing_error as post_publishing_error,\n"
            + "                   post.post_publishing_status as post_publishing_status,\n"
            + "                   post.save_media_to_device as save_media_to_device,\n"
            + "                   media.media_id as media_id,\n"
            + "                   media.media_order as media_order,\n"
            + "                   media.media_source as media_source,\n"
            + "                   media.media_processing_result as media_processing_result,\n"
            + "                   media.saved_to_device as saved_to_device,\n"
            + "                   media.expirable_post_id as expirable_post_id,\n"
            + "                   media.media_upload_id as media_upload_id,\n"
            + "                   media.media_processing_progress as media_processing_progress,\n"
            + "                   media.media_upload_progress as media_upload_progress,\n"
            + "                   media.media_status_stage as media_status_stage,\n"
            + "                   media.media_error as media_error, \n"
            + "                   effect.effect_data as effect_data,\n"
            + "                    \n"
            + "                    post.title as title,\n"
            + "                    post.latitude as latitude,\n"
            + "                    post.longitude as longitude,\n"
            + "                    post.group_key as group_key,\n"
            + "                    post.category_key as category_key,\n"
            + "                    post.title as title,\n"
            + "                    post.latitude as latitude,\n"
            + "                    post.longitude as longitude,\n"
            + "                    post.disable_comments as disable_comments,\n"
            + "                    post.sharing_access as sharing_access,\n"
            + "                    post.disable_geolocation as disable_geolocation,\n"
            + "                    post.post_tags as post_tags,\n"
            + "                    post.post_location_name as post_location_name,\n"
            + "                    post.post_location_address as post_location_address,\n"
            + "                    post.post_location_terms as post_location_terms,\n"
            + "                    post.save_media_to_device as save_media_to_device\n"
            + "        \n"
            + "            FROM  posting_post_table as post\n"
            + "                  LEFT OUTER JOIN posting_post_media_table as media ";
    _sql += "\n";
    _sql += "                        ON media.post_id == post.post_id ";
    _sql += "\n";
    _sql += "                  LEFT OUTER JOIN posting_post_media_effect_table as effect ";
    _sql += "\n";
    _sql += "                        ON media.media_id == effect.media_id ";
    _sql += "\n";
    _sql += "            WHERE post.post_id == ?";
    _sql += "\n";
    _sql += "            ORDER BY media.media_order ASC, effect.effect_id ASC";
    _sql += "\n";
    _sql += "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // createSingle runs the callable on subscription and emits the list, which may be empty.
    return RxRoom.createSingle(new Callable<List<PostingPostWithMediaAndEffectQuery>>() {
      @Override
      public List<PostingPostWithMediaAndEffectQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfReadinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "readiness_type");
          final int _cursorIndexOfPostRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_role_type");
          final int _cursorIndexOfPostPublishingError = CursorUtil.getColumnIndexOrThrow(_cursor, "post_publishing_error");
          final int _cursorIndexOfPostPublishingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "post_publishing_status");
          final int _cursorIndexOfSaveMediaToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "save_media_to_device");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_result");
          final int _cursorIndexOfSavedToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_to_device");
          final int _cursorIndexOfExpirablePostId = CursorUtil.getColumnIndexOrThrow(_cursor, "expirable_post_id");
          final int _cursorIndexOfMediaUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_id");
          final int _cursorIndexOfMediaProcessingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_progress");
          final int _cursorIndexOfMediaUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_progress");
          final int _cursorIndexOfMediaStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_status_stage");
          final int _cursorIndexOfMediaError = CursorUtil.getColumnIndexOrThrow(_cursor, "media_error");
          final int _cursorIndexOfEffectData = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_data");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "group_key");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDisableComments = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_comments");
          final int _cursorIndexOfSharingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "sharing_access");
          final int _cursorIndexOfDisableGeolocation = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_geolocation");
          final int _cursorIndexOfPostTags = CursorUtil.getColumnIndexOrThrow(_cursor, "post_tags");
          final int _cursorIndexOfPostLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_name");
          final int _cursorIndexOfPostLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_address");
          final int _cursorIndexOfPostLocationTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "post_location_terms");
          final int _cursorIndexOfSaveMediaToDevice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "save_media_to_device");
          final List<PostingPostWithMediaAndEffectQuery> _result = new ArrayList<PostingPostWithMediaAndEffectQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostingPostWithMediaAndEffectQuery _item;
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final PostReadinessType _tmpReadinessType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadinessType);
            _tmpReadinessType = __typeConverters.toPostReadinessType(_tmp);
            final PostRoleType _tmpPostRoleType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPostRoleType);
            _tmpPostRoleType = __typeConverters.toPostRoleType(_tmp_1);
            final PostPublishingError _tmpPostPublishingError;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPostPublishingError);
            _tmpPostPublishingError = __typeConverters.toPostPublishingError(_tmp_2);
            final PostPublishingStatus _tmpPostPublishingStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPostPublishingStatus);
            _tmpPostPublishingStatus = __typeConverters.toPostPublishingStatus(_tmp_3);
            final boolean _tmpSaveMediaToDevice;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSaveMediaToDevice);
            _tmpSaveMediaToDevice = _tmp_4 != 0;
            final long _tmpMediaId;
            // A media id of 0 again marks a post without media.
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final String _tmpMediaProcessingResult;
            _tmpMediaProcessingResult = _cursor.getString(_cursorIndexOfMediaProcessingResult);
            final boolean _tmpSavedToDevice;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSavedToDevice);
            _tmpSavedToDevice = _tmp_5 != 0;
            final String _tmpExpirablePostId;
            _tmpExpirablePostId = _cursor.getString(_cursorIndexOfExpirablePostId);
            final String _tmpMediaUploadId;
            _tmpMediaUploadId = _cursor.getString(_cursorIndexOfMediaUploadId);
            final float _tmpMediaProcessingProgress;
            _tmpMediaProcessingProgress = _cursor.getFloat(_cursorIndexOfMediaProcessingProgress);
            final float _tmpMediaUploadProgress;
            _tmpMediaUploadProgress = _cursor.getFloat(_cursorIndexOfMediaUploadProgress);
            final MediaStatusStage _tmpMediaStatusStage;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMediaStatusStage);
            _tmpMediaStatusStage = __typeConverters.toMediaStatusStage(_tmp_6);
            final MediaError _tmpMediaError;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMediaError);
            _tmpMediaError = __typeConverters.toMediaError(_tmp_7);
            final String _tmpEffectData;
            _tmpEffectData = _cursor.getString(_cursorIndexOfEffectData);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpPublishToGroupKey;
            _tmpPublishToGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpCategoryKey;
            _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            final String _tmpTitle_1;
            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
            final Double _tmpLatitude_1;
            if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
              _tmpLatitude_1 = null;
            } else {
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
            }
            final Double _tmpLongitude_1;
            if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
              _tmpLongitude_1 = null;
            } else {
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
            }
            final Boolean _tmpDisableComments;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDisableComments)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfDisableComments);
            }
            if (_tmp_8 == null) {
              _tmpDisableComments = null;
            } else {
              _tmpDisableComments = _tmp_8 != 0;
            }
            final PostSharingAccess _tmpSharingAccess;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSharingAccess)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfSharingAccess);
            }
            _tmpSharingAccess = __typeConverters.toPostSharingAccess(_tmp_9);
            final Boolean _tmpDisableGeoLocation;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDisableGeolocation)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfDisableGeolocation);
            }
            if (_tmp_10 == null) {
              _tmpDisableGeoLocation = null;
            } else {
              _tmpDisableGeoLocation = _tmp_10 != 0;
            }
            final List<PostTag> _tmpPostTags;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPostTags);
            _tmpPostTags = __typeConverters.toPostTagList(_tmp_11);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfPostLocationName);
            final String _tmpLocationAddress;
            _tmpLocationAddress = _cursor.getString(_cursorIndexOfPostLocationAddress);
            final List<PostLocationTerm> _tmpLocationTerms;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfPostLocationTerms);
            _tmpLocationTerms = __typeConverters.toPostLocationTermList(_tmp_12);
            final boolean _tmpSaveMediaToDevice_1;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSaveMediaToDevice_1);
            _tmpSaveMediaToDevice_1 = _tmp_13 != 0;
            _item = new PostingPostWithMediaAndEffectQuery(_tmpPostId,_tmpReadinessType,_tmpPostPublishingError,_tmpPostPublishingStatus,_tmpMediaId,_tmpMediaOrder,_tmpMediaSource,_tmpMediaProcessingResult,_tmpSavedToDevice,_tmpExpirablePostId,_tmpMediaUploadId,_tmpMediaProcessingProgress,_tmpMediaUploadProgress,_tmpMediaStatusStage,_tmpMediaError,_tmpEffectData,_tmpPostRoleType,_tmpPublishToGroupKey,_tmpCategoryKey,_tmpTitle,_tmpLatitude,_tmpLongitude,_tmpDisableComments,_tmpSharingAccess,_tmpDisableGeoLocation,_tmpPostTags,_tmpLocationName,_tmpLocationAddress,_tmpLocationTerms,_tmpSaveMediaToDevice);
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
   * Finds the media row with this row id that also belongs to the given post, such as the value
   * from insertMediaReturnRowId. A row of another post, a row id of -1 and a null post id all end
   * in EmptyResultSetException.
   */
  @Override
  public Single<PostingPostMediaTable> requestMediaByRowId(final String postId,
      final long rowId) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM posting_post_media_table\n"
            + "        WHERE ? == post_id\n"
            + "        AND rowid == ?\n"
            + "        ORDER BY media_order ASC\n"
            + "        ";
    // Two placeholders: post id first, then row id, in the order they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, rowId);
    return RxRoom.createSingle(new Callable<PostingPostMediaTable>() {
      @Override
      public PostingPostMediaTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfMediaProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_result");
          final int _cursorIndexOfExpirablePostId = CursorUtil.getColumnIndexOrThrow(_cursor, "expirable_post_id");
          final int _cursorIndexOfMediaUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_id");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaProcessingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_progress");
          final int _cursorIndexOfMediaUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_progress");
          final int _cursorIndexOfMediaStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_status_stage");
          final int _cursorIndexOfMediaError = CursorUtil.getColumnIndexOrThrow(_cursor, "media_error");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfSavedToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_to_device");
          final PostingPostMediaTable _result;
          // At most one row can have a given row id, so the ORDER BY has no effect and the first
          // row is the result.
          if(_cursor.moveToFirst()) {
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpMediaProcessingResult;
            _tmpMediaProcessingResult = _cursor.getString(_cursorIndexOfMediaProcessingResult);
            final String _tmpExpirablePostId;
            _tmpExpirablePostId = _cursor.getString(_cursorIndexOfExpirablePostId);
            final String _tmpMediaUploadId;
            _tmpMediaUploadId = _cursor.getString(_cursorIndexOfMediaUploadId);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final float _tmpMediaProcessingProgress;
            _tmpMediaProcessingProgress = _cursor.getFloat(_cursorIndexOfMediaProcessingProgress);
            final float _tmpMediaUploadProgress;
            _tmpMediaUploadProgress = _cursor.getFloat(_cursorIndexOfMediaUploadProgress);
            final MediaStatusStage _tmpMediaStatusStage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMediaStatusStage);
            _tmpMediaStatusStage = __typeConverters.toMediaStatusStage(_tmp);
            final MediaError _tmpMediaError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMediaError);
            _tmpMediaError = __typeConverters.toMediaError(_tmp_1);
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final boolean _tmpSavedToDevice;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSavedToDevice);
            _tmpSavedToDevice = _tmp_2 != 0;
            // The constructor order here follows the media entity, not the SELECT columns.
            _result = new PostingPostMediaTable(_tmpMediaId,_tmpMediaOrder,_tmpMediaProcessingResult,_tmpExpirablePostId,_tmpMediaUploadId,_tmpMediaSource,_tmpMediaProcessingProgress,_tmpMediaUploadProgress,_tmpMediaStatusStage,_tmpMediaError,_tmpPostId,_tmpSavedToDevice);
          } else {
            _result = null;
          }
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

  /**
   * Emits the largest media_order among the post's media: 5 for orders 1, 2 and 5. For a post with
   * no media, MAX over no rows is NULL and IFNULL turns it into 0. An aggregate without GROUP BY
   * always returns one row, so the value here is never absent.
   */
  @Override
  public Single<Long> requestMaxMediaOrder(final String postId) {
    final String _sql = "\n"
            + "        SELECT IFNULL(max(media_order), 0)\n"
            + "        FROM posting_post_media_table\n"
            + "        WHERE post_id == ?\n"
            + "        ";
    // One placeholder, the post id. A null id finds no media, so the result is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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

  /**
   * Emits all media of the post in ascending media_order, or an empty list if it has none.
   */
  @Override
  public Single<List<PostingPostMediaTable>> requestMediasByPostId(final String postId) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM posting_post_media_table\n"
            + "        WHERE ? == post_id\n"
            + "        ORDER BY media_order ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    return RxRoom.createSingle(new Callable<List<PostingPostMediaTable>>() {
      @Override
      public List<PostingPostMediaTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfMediaProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_result");
          final int _cursorIndexOfExpirablePostId = CursorUtil.getColumnIndexOrThrow(_cursor, "expirable_post_id");
          final int _cursorIndexOfMediaUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_id");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaProcessingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_progress");
          final int _cursorIndexOfMediaUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_progress");
          final int _cursorIndexOfMediaStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_status_stage");
          final int _cursorIndexOfMediaError = CursorUtil.getColumnIndexOrThrow(_cursor, "media_error");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfSavedToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_to_device");
          // The list is pre-sized to the row count.
          final List<PostingPostMediaTable> _result = new ArrayList<PostingPostMediaTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostingPostMediaTable _item;
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpMediaProcessingResult;
            _tmpMediaProcessingResult = _cursor.getString(_cursorIndexOfMediaProcessingResult);
            final String _tmpExpirablePostId;
            _tmpExpirablePostId = _cursor.getString(_cursorIndexOfExpirablePostId);
            final String _tmpMediaUploadId;
            _tmpMediaUploadId = _cursor.getString(_cursorIndexOfMediaUploadId);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final float _tmpMediaProcessingProgress;
            _tmpMediaProcessingProgress = _cursor.getFloat(_cursorIndexOfMediaProcessingProgress);
            final float _tmpMediaUploadProgress;
            _tmpMediaUploadProgress = _cursor.getFloat(_cursorIndexOfMediaUploadProgress);
            final MediaStatusStage _tmpMediaStatusStage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMediaStatusStage);
            _tmpMediaStatusStage = __typeConverters.toMediaStatusStage(_tmp);
            final MediaError _tmpMediaError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMediaError);
            _tmpMediaError = __typeConverters.toMediaError(_tmp_1);
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final boolean _tmpSavedToDevice;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSavedToDevice);
            _tmpSavedToDevice = _tmp_2 != 0;
            _item = new PostingPostMediaTable(_tmpMediaId,_tmpMediaOrder,_tmpMediaProcessingResult,_tmpExpirablePostId,_tmpMediaUploadId,_tmpMediaSource,_tmpMediaProcessingProgress,_tmpMediaUploadProgress,_tmpMediaStatusStage,_tmpMediaError,_tmpPostId,_tmpSavedToDevice);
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
   * Emits the media with that id. If no such row exists, the Single ends in
   * EmptyResultSetException.
   */
  @Override
  public Single<PostingPostMediaTable> requestMedia(final long mediaId) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM posting_post_media_table\n"
            + "        WHERE ? == media_id\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    return RxRoom.createSingle(new Callable<PostingPostMediaTable>() {
      @Override
      public PostingPostMediaTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfMediaProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_result");
          final int _cursorIndexOfExpirablePostId = CursorUtil.getColumnIndexOrThrow(_cursor, "expirable_post_id");
          final int _cursorIndexOfMediaUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_id");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaProcessingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_progress");
          final int _cursorIndexOfMediaUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_progress");
          final int _cursorIndexOfMediaStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_status_stage");
          final int _cursorIndexOfMediaError = CursorUtil.getColumnIndexOrThrow(_cursor, "media_error");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfSavedToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_to_device");
          final PostingPostMediaTable _result;
          if(_cursor.moveToFirst()) {
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpMediaProcessingResult;
            _tmpMediaProcessingResult = _cursor.getString(_cursorIndexOfMediaProcessingResult);
            final String _tmpExpirablePostId;
            _tmpExpirablePostId = _cursor.getString(_cursorIndexOfExpirablePostId);
            final String _tmpMediaUploadId;
            _tmpMediaUploadId = _cursor.getString(_cursorIndexOfMediaUploadId);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final float _tmpMediaProcessingProgress;
            _tmpMediaProcessingProgress = _cursor.getFloat(_cursorIndexOfMediaProcessingProgress);
            final float _tmpMediaUploadProgress;
            _tmpMediaUploadProgress = _cursor.getFloat(_cursorIndexOfMediaUploadProgress);
            final MediaStatusStage _tmpMediaStatusStage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMediaStatusStage);
            _tmpMediaStatusStage = __typeConverters.toMediaStatusStage(_tmp);
            final MediaError _tmpMediaError;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMediaError);
            _tmpMediaError = __typeConverters.toMediaError(_tmp_1);
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final boolean _tmpSavedToDevice;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSavedToDevice);
            _tmpSavedToDevice = _tmp_2 != 0;
            _result = new PostingPostMediaTable(_tmpMediaId,_tmpMediaOrder,_tmpMediaProcessingResult,_tmpExpirablePostId,_tmpMediaUploadId,_tmpMediaSource,_tmpMediaProcessingProgress,_tmpMediaUploadProgress,_tmpMediaStatusStage,_tmpMediaError,_tmpPostId,_tmpSavedToDevice);
          } else {
            _result = null;
          }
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

  /**
   * Emits one row per effect of the media, ordered by effect id, or a single row with null effect
   * data when the media has no effects. An unknown media id gives an empty list rather than an
   * error.
   */
  @Override
  public Single<List<PostingMediaAndEffectQuery>> requestMediaAndEffects(final long mediaId) {
    String _sql = "\n"
            + "            SELECT media.post_id as post_id,\n"
            + "                   media.media_id as media_id,\n"
            + "                   media.media_source as media_source,\n"
            + "                   media.media_order as media_order,\n"
            + "                   media.media_processing_result as media_processing_result,\n"
            + "                   media.media_upload_id as media_upload_id,\n"
            + "                   media.saved_to_device as saved_to_device,\n"
            + "                   effect.effect_data as effect_data,\n"
            + "                   media.media_processing_progress as media_processing_progress,\n"
            + "                   media.media_upload_progress as media_upload_progress,\n"
            + "                   media.media_status_stage as media_status_stage,\n"
            + "                   media.media_error as media_error \n"
            + "            FROM  posting_post_media_table as media\n"
            + "                  LEFT OUTER JOIN posting_post_media_effect_table as effect ";
    _sql += "\n";
    _sql += "                        ON media.media_id == effect.media_id";
    _sql += "\n";
    _sql += "            WHERE ";
    _sql += "\n";
    _sql += "                  media.media_id == ?";
    _sql += "\n";
    // For a single media the media_order key is the same on every row, so only effect_id decides
    // the order.
    _sql += "            ORDER BY media.media_order ASC, effect.effect_id ASC";
    _sql += "\n";
    _sql += "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    return RxRoom.createSingle(new Callable<List<PostingMediaAndEffectQuery>>() {
      @Override
      public List<PostingMediaAndEffectQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfMediaProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_result");
          final int _cursorIndexOfMediaUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_id");
          final int _cursorIndexOfSavedToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_to_device");
          final int _cursorIndexOfEffectData = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_data");
          final int _cursorIndexOfMediaProcessingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_progress");
          final int _cursorIndexOfMediaUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_progress");
          final int _cursorIndexOfMediaStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_status_stage");
          final int _cursorIndexOfMediaError = CursorUtil.getColumnIndexOrThrow(_cursor, "media_error");
          final List<PostingMediaAndEffectQuery> _result = new ArrayList<PostingMediaAndEffectQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostingMediaAndEffectQuery _item;
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpMediaProcessingResult;
            _tmpMediaProcessingResult = _cursor.getString(_cursorIndexOfMediaProcessingResult);
            final String _tmpMediaUploadId;
            _tmpMediaUploadId = _cursor.getString(_cursorIndexOfMediaUploadId);
            final boolean _tmpSavedToDevice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSavedToDevice);
            _tmpSavedToDevice = _tmp != 0;
            final String _tmpEffectData;
            _tmpEffectData = _cursor.getString(_cursorIndexOfEffectData);
            final float _tmpMediaProcessingProgress;
            _tmpMediaProcessingProgress = _cursor.getFloat(_cursorIndexOfMediaProcessingProgress);
            final float _tmpMediaUploadProgress;
            _tmpMediaUploadProgress = _cursor.getFloat(_cursorIndexOfMediaUploadProgress);
            final MediaStatusStage _tmpMediaStatusStage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMediaStatusStage);
            _tmpMediaStatusStage = __typeConverters.toMediaStatusStage(_tmp_1);
            final MediaError _tmpMediaError;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMediaError);
            _tmpMediaError = __typeConverters.toMediaError(_tmp_2);
            // The fifth constructor argument is passed null because the query selects no column
            // for it.
            _item = new PostingMediaAndEffectQuery(_tmpMediaId,_tmpMediaOrder,_tmpMediaSource,_tmpMediaProcessingResult,null,_tmpMediaUploadId,_tmpMediaProcessingProgress,_tmpMediaUploadProgress,_tmpMediaStatusStage,_tmpMediaError,_tmpEffectData,_tmpSavedToDevice);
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
   * Emits the media of one post whose media_source equals the given text exactly, each media
   * repeated once per effect. A null source or a null post id matches nothing and gives an empty
   * list.
   */
  @Override
  public Single<List<PostingMediaAndEffectQuery>> requestMediaAndEffectsByMediaSourceForPost(
      final String postId, final String mediaSource) {
    String _sql = "\n"
            + "            SELECT \n"
            + "                   media.media_id as media_id,\n"
            + "                   media.media_source as media_source,\n"
            + "                   media.media_order as media_order,\n"
            + "                   media.media_processing_result as media_processing_result,\n"
            + "                   media.media_upload_id as media_upload_id,\n"
            + "                   media.saved_to_device as saved_to_device,\n"
            + "                   effect.effect_data as effect_data,\n"
            + "                   media.media_processing_progress as media_processing_progress,\n"
            + "                   media.media_upload_progress as media_upload_progress,\n"
            + "                   media.media_status_stage as media_status_stage,\n"
            + "                   media.media_error as media_error \n"
            + "            FROM  posting_post_media_table as media\n"
            + "                  LEFT OUTER JOIN posting_post_media_effect_table as effect ";
    _sql += "\n";
    _sql += "                        ON media.media_id == effect.media_id";
    _sql += "\n";
    _sql += "            WHERE media.media_source == ?";
    _sql += "\n";
    _sql += "                AND media.post_id == ?";
    _sql += "\n";
    _sql += "            ORDER BY media.media_order ASC, effect.effect_id ASC";
    _sql += "\n";
    _sql += "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The bind order must follow the SQL: media_source is placeholder 1 and post_id is placeholder
    // 2, the reverse of the method's parameter order.
    if (mediaSource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaSource);
    }
    _argIndex = 2;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    return RxRoom.createSingle(new Callable<List<PostingMediaAndEffectQuery>>() {
      @Override
      public List<PostingMediaAndEffectQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfMediaProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_result");
          final int _cursorIndexOfMediaUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_id");
          final int _cursorIndexOfSavedToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_to_device");
          final int _cursorIndexOfEffectData = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_data");
          final int _cursorIndexOfMediaProcessingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_progress");
          final int _cursorIndexOfMediaUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_progress");
          final int _cursorIndexOfMediaStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_status_stage");
          final int _cursorIndexOfMediaError = CursorUtil.getColumnIndexOrThrow(_cursor, "media_error");
          final List<PostingMediaAndEffectQuery> _result = new ArrayList<PostingMediaAndEffectQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostingMediaAndEffectQuery _item;
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpMediaProcessingResult;
            _tmpMediaProcessingResult = _cursor.getString(_cursorIndexOfMediaProcessingResult);
            final String _tmpMediaUploadId;
            _tmpMediaUploadId = _cursor.getString(_cursorIndexOfMediaUploadId);
            final boolean _tmpSavedToDevice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSavedToDevice);
            _tmpSavedToDevice = _tmp != 0;
            final String _tmpEffectData;
            _tmpEffectData = _cursor.getString(_cursorIndexOfEffectData);
            final float _tmpMediaProcessingProgress;
            _tmpMediaProcessingProgress = _cursor.getFloat(_cursorIndexOfMediaProcessingProgress);
            final float _tmpMediaUploadProgress;
            _tmpMediaUploadProgress = _cursor.getFloat(_cursorIndexOfMediaUploadProgress);
            final MediaStatusStage _tmpMediaStatusStage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMediaStatusStage);
            _tmpMediaStatusStage = __typeConverters.toMediaStatusStage(_tmp_1);
            final MediaError _tmpMediaError;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMediaError);
            _tmpMediaError = __typeConverters.toMediaError(_tmp_2);
            // The fifth argument is null here as well, because no column is selected for it.
            _item = new PostingMediaAndEffectQuery(_tmpMediaId,_tmpMediaOrder,_tmpMediaSource,_tmpMediaProcessingResult,null,_tmpMediaUploadId,_tmpMediaProcessingProgress,_tmpMediaUploadProgress,_tmpMediaStatusStage,_tmpMediaError,_tmpEffectData,_tmpSavedToDevice);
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
   * Emits only post id, media id, source, order and effect data for each media and effect pair of
   * a post. It re-runs after writes to the media and effect tables but not to posting_post_table.
   * Because progress and status writes also touch the media table, the same list can be emitted
   * again unchanged.
   */
  @Override
  public Observable<List<PostingPostIdWithMediaAndEffectWithoutStatusQuery>> observeMediaAndEffectsWithoutStatusForPost(
      final String postId) {
    String _sql = "\n"
            + "            SELECT media.post_id as post_id,\n"
            + "                   media.media_id as media_id,\n"
            + "                   media.media_source as media_source,\n"
            + "                   media.media_order as media_order,\n"
            + "                   effect.effect_data as effect_data\n"
            + "            FROM  posting_post_media_table as media\n"
            + "                  LEFT OUTER JOIN posting_post_media_effect_table as effect ";
    _sql += "\n";
    _sql += "                        ON media.media_id == effect.media_id ";
    _sql += "\n";
    _sql += "            WHERE ";
    _sql += "\n";
    // The query starts from the media table, so a post with no media emits an empty list rather
    // than a row of NULLs.
    _sql += "                  media.post_id == ?";
    _sql += "\n";
    _sql += "            ORDER BY media.media_order ASC, effect.effect_id ASC";
    _sql += "\n";
    _sql += "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // Only the media and effect tables are watched, so editing the post row does not re-run this
    // query.
    return RxRoom.createObservable(__db, false, new String[]{"posting_post_media_table","posting_post_media_effect_table"}, new Callable<List<PostingPostIdWithMediaAndEffectWithoutStatusQuery>>() {
      @Override
      public List<PostingPostIdWithMediaAndEffectWithoutStatusQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfEffectData = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_data");
          final List<PostingPostIdWithMediaAndEffectWithoutStatusQuery> _result = new ArrayList<PostingPostIdWithMediaAndEffectWithoutStatusQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostingPostIdWithMediaAndEffectWithoutStatusQuery _item;
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpEffectData;
            _tmpEffectData = _cursor.getString(_cursorIndexOfEffectData);
            _item = new PostingPostIdWithMediaAndEffectWithoutStatusQuery(_tmpPostId,_tmpMediaId,_tmpMediaOrder,_tmpMediaSource,_tmpEffectData);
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
   * Same join and ordering as the status-free variant, but it also carries processing, upload,
   * status, error, saved and expirable fields. A post with no media emits an empty list.
   */
  @Override
  public Observable<List<PostingPostIdWithMediaAndEffectQuery>> observeMediaAndEffectsForPost(
      final String postId) {
    String _sql = "\n"
            + "            SELECT media.post_id as post_id,\n"
            + "                   media.media_id as media_id,\n"
            + "                   media.media_source as media_source,\n"
            + "                   media.media_order as media_order,\n"
            + "                   media.media_processing_result as media_processing_result,\n"
            + "                   media.saved_to_device as saved_to_device,\n"
            + "                   media.expirable_post_id as expirable_post_id,\n"
            + "                   media.media_upload_id as media_upload_id,\n"
            + "                   effect.effect_data as effect_data,\n"
            + "                   media.media_processing_progress as media_processing_progress,\n"
            + "                   media.media_upload_progress as media_upload_progress,\n"
            + "                   media.media_status_stage as media_status_stage,\n"
            + "                   media.media_error as media_error \n"
            + "            FROM  posting_post_media_table as media\n"
            + "                  LEFT OUTER JOIN posting_post_media_effect_table as effect ";
    _sql += "\n";
    _sql += "                        ON media.media_id == effect.media_id ";
    _sql += "\n";
    _sql += "            WHERE ";
    _sql += "\n";
    _sql += "                  media.post_id == ?";
    _sql += "\n";
    _sql += "            ORDER BY media.media_order ASC, effect.effect_id ASC";
    _sql += "\n";
    _sql += "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    return RxRoom.createObservable(__db, false, new String[]{"posting_post_media_table","posting_post_media_effect_table"}, new Callable<List<PostingPostIdWithMediaAndEffectQuery>>() {
      @Override
      public List<PostingPostIdWithMediaAndEffectQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfMediaProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_result");
          final int _cursorIndexOfSavedToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_to_device");
          final int _cursorIndexOfExpirablePostId = CursorUtil.getColumnIndexOrThrow(_cursor, "expirable_post_id");
          final int _cursorIndexOfMediaUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_id");
          final int _cursorIndexOfEffectData = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_data");
          final int _cursorIndexOfMediaProcessingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_progress");
          final int _cursorIndexOfMediaUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_progress");
          final int _cursorIndexOfMediaStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_status_stage");
          final int _cursorIndexOfMediaError = CursorUtil.getColumnIndexOrThrow(_cursor, "media_error");
          final List<PostingPostIdWithMediaAndEffectQuery> _result = new ArrayList<PostingPostIdWithMediaAndEffectQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostingPostIdWithMediaAndEffectQuery _item;
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpMediaProcessingResult;
            _tmpMediaProcessingResult = _cursor.getString(_cursorIndexOfMediaProcessingResult);
            final boolean _tmpSavedToDevice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSavedToDevice);
            _tmpSavedToDevice = _tmp != 0;
            final String _tmpExpirablePostId;
            _tmpExpirablePostId = _cursor.getString(_cursorIndexOfExpirablePostId);
            final String _tmpMediaUploadId;
            _tmpMediaUploadId = _cursor.getString(_cursorIndexOfMediaUploadId);
            final String _tmpEffectData;
            _tmpEffectData = _cursor.getString(_cursorIndexOfEffectData);
            final float _tmpMediaProcessingProgress;
            _tmpMediaProcessingProgress = _cursor.getFloat(_cursorIndexOfMediaProcessingProgress);
            final float _tmpMediaUploadProgress;
            _tmpMediaUploadProgress = _cursor.getFloat(_cursorIndexOfMediaUploadProgress);
            final MediaStatusStage _tmpMediaStatusStage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMediaStatusStage);
            _tmpMediaStatusStage = __typeConverters.toMediaStatusStage(_tmp_1);
            final MediaError _tmpMediaError;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMediaError);
            _tmpMediaError = __typeConverters.toMediaError(_tmp_2);
            // One element per media and effect pair, in media order and then effect id.
            _item = new PostingPostIdWithMediaAndEffectQuery(_tmpPostId,_tmpMediaId,_tmpMediaOrder,_tmpMediaSource,_tmpMediaProcessingResult,_tmpExpirablePostId,_tmpMediaUploadId,_tmpMediaProcessingProgress,_tmpMediaUploadProgress,_tmpMediaStatusStage,_tmpMediaError,_tmpEffectData,_tmpSavedToDevice);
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
   * One-shot form of observeMediaAndEffectsForPost. An unknown or empty post succeeds with an
   * empty list.
   */
  @Override
  public Single<List<PostingPostIdWithMediaAndEffectQuery>> requestMediaAndEffectsForPost(
      final String postId) {
    String _sql = "\n"
            + "            SELECT media.post_id as post_id,\n"
            + "                   media.media_id as media_id,\n"
            + "                   media.media_source as media_source,\n"
            + "                   media.media_order as media_order,\n"
            + "                   media.media_processing_result as media_processing_result,\n"
            + "                   media.saved_to_device as saved_to_device,\n"
            + "                   media.expirable_post_id as expirable_post_id,\n"
            + "                   media.media_upload_id as media_upload_id,\n"
            + "                   effect.effect_data as effect_data,\n"
            + "                   media.media_processing_progress as media_processing_progress,\n"
            + "                   media.media_upload_progress as media_upload_progress,\n"
            + "                   media.media_status_stage as media_status_stage,\n"
            + "                   media.media_error as media_error \n"
            + "            FROM  posting_post_media_table as media\n"
            + "                  LEFT OUTER JOIN posting_post_media_effect_table as effect ";
    _sql += "\n";
    _sql += "                        ON media.media_id == effect.media_id ";
    _sql += "\n";
    _sql += "            WHERE ";
    _sql += "\n";
    _sql += "                  media.post_id == ?";
    _sql += "\n";
    _sql += "            ORDER BY media.media_order ASC, effect.effect_id ASC";
    _sql += "\n";
    _sql += "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // createSingle runs the callable on each subscription and emits the mapped list.
    return RxRoom.createSingle(new Callable<List<PostingPostIdWithMediaAndEffectQuery>>() {
      @Override
      public List<PostingPostIdWithMediaAndEffectQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
          final int _cursorIndexOfMediaProcessingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_result");
          final int _cursorIndexOfSavedToDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_to_device");
          final int _cursorIndexOfExpirablePostId = CursorUtil.getColumnIndexOrThrow(_cursor, "expirable_post_id");
          final int _cursorIndexOfMediaUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_id");
          final int _cursorIndexOfEffectData = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_data");
          final int _cursorIndexOfMediaProcessingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_processing_progress");
          final int _cursorIndexOfMediaUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "media_upload_progress");
          final int _cursorIndexOfMediaStatusStage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_status_stage");
          final int _cursorIndexOfMediaError = CursorUtil.getColumnIndexOrThrow(_cursor, "media_error");
          final List<PostingPostIdWithMediaAndEffectQuery> _result = new ArrayList<PostingPostIdWithMediaAndEffectQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostingPostIdWithMediaAndEffectQuery _item;
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            final String _tmpMediaSource;
            _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
            final long _tmpMediaOrder;
            _tmpMediaOrder = _cursor.getLong(_cursorIndexOfMediaOrder);
            final String _tmpMediaProcessingResult;
            _tmpMediaProcessingResult = _cursor.getString(_cursorIndexOfMediaProcessingResult);
            final boolean _tmpSavedToDevice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSavedToDevice);
            _tmpSavedToDevice = _tmp != 0;
            final String _tmpExpirablePostId;
            _tmpExpirablePostId = _cursor.getString(_cursorIndexOfExpirablePostId);
            final String _tmpMediaUploadId;
            _tmpMediaUploadId = _cursor.getString(_cursorIndexOfMediaUploadId);
            final String _tmpEffectData;
            _tmpEffectData = _cursor.getString(_cursorIndexOfEffectData);
            final float _tmpMediaProcessingProgress;
            _tmpMediaProcessingProgress = _cursor.getFloat(_cursorIndexOfMediaProcessingProgress);
            final float _tmpMediaUploadProgress;
            _tmpMediaUploadProgress = _cursor.getFloat(_cursorIndexOfMediaUploadProgress);
            final MediaStatusStage _tmpMediaStatusStage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMediaStatusStage);
            _tmpMediaStatusStage = __typeConverters.toMediaStatusStage(_tmp_1);
            final MediaError _tmpMediaError;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMediaError);
            _tmpMediaError = __typeConverters.toMediaError(_tmp_2);
            _item = new PostingPostIdWithMediaAndEffectQuery(_tmpPostId,_tmpMediaId,_tmpMediaOrder,_tmpMediaSource,_tmpMediaProcessingResult,_tmpExpirablePostId,_tmpMediaUploadId,_tmpMediaProcessingProgress,_tmpMediaUploadProgress,_tmpMediaStatusStage,_tmpMediaError,_tmpEffectData,_tmpSavedToDevice);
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
   * The SQL is built inside the callable, so the list is read when the Completable is subscribed,
   * not when this method is called. For two ids it becomes "DELETE FROM posting_post_table WHERE
   * post_id in (?,?)". An empty list deletes nothing, and a null entry binds NULL, which matches
   * no row.
   */
  @Override
  public Completable deletePosts(final List<String> postIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM posting_post_table WHERE post_id in (");
        final int _inputSize = postIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled for this run only, because its text depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : postIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Every listed post is deleted by one statement in one transaction, so they go together or
        // not at all.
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
   * Deletes every listed media in one statement, building the SQL at subscription time just as
   * deletePosts does. Boxed Long entries allow null, which binds NULL and matches nothing. Effect
   * rows of these media are not touched.
   */
  @Override
  public Completable removeMedias(final List<Long> mediaIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        DELETE ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        FROM posting_post_media_table ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE media_id IN (");
        final int _inputSize = mediaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("         ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound from index 1 because this statement has no value placeholder.
        for (Long _item : mediaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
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
   * The progress value takes placeholder 1, so list entries start at index 2. Ids [4, 7] give "SET
   * media_processing_progress = ? ... IN (?,?)" with 1 bound to the progress, 2 to 4 and 3 to 7.
   */
  @Override
  public Completable updateMediasProcessingProgress(final List<Long> mediaIds,
      final float newProgress) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        UPDATE posting_post_media_table");
        _stringBuilder.append("\n");
        _stringBuilder.append("        SET media_processing_progress = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE media_id IN (");
        final int _inputSize = mediaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("         ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The float is widened to double, as in the single-media progress update.
        _stmt.bindDouble(_argIndex, newProgress);
        _argIndex = 2;
        for (Long _item : mediaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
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
   * Works like the progress batch, with the status converter's number at index 1 and the ids from
   * index 2 on.
   */
  @Override
  public Completable updateMediasStatusStage(final List<Long> mediaIds,
      final MediaStatusStage newStage) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        UPDATE posting_post_media_table");
        _stringBuilder.append("\n");
        _stringBuilder.append("        SET media_status_stage = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE media_id IN (");
        final int _inputSize = mediaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("         ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // One converted status number applies to every listed media.
        _stmt.bindLong(_argIndex, __typeConverters.fromMediaStatusStage(newStage));
        _argIndex = 2;
        for (Long _item : mediaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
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
   * NULL is written literally in the SET clause, so there is no value placeholder and ids bind
   * from index 1.
   */
  @Override
  public Completable clearMediasUploadId(final List<Long> mediaIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        UPDATE posting_post_media_table");
        _stringBuilder.append("\n");
        _stringBuilder.append("        SET media_upload_id = NULL ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE media_id IN (");
        final int _inputSize = mediaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("         ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : mediaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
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
   * The error number goes to index 1 and the ids from index 2 on. An empty list builds "IN ()" and
   * changes no row.
   */
  @Override
  public Completable updateMediasError(final List<Long> mediaIds, final MediaError newError) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        UPDATE posting_post_media_table");
        _stringBuilder.append("\n");
        _stringBuilder.append("        SET media_error = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE media_id IN (");
        final int _inputSize = mediaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("         ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // One converted error number applies to every listed media.
        _stmt.bindLong(_argIndex, __typeConverters.fromMediaError(newError));
        _argIndex = 2;
        for (Long _item : mediaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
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
}
