/*
 * Reads and writes a local posting store through Room, over three tables: posts, the media of each
 * post, and the effects of each media. Writes return RxJava Completable, one-shot reads return
 * Single, and Observable reads emit again whenever a queried table changes. Posts are keyed by a
 * string post_id, media by a numeric media_id linked back through post_id, and effects through
 * media_id. The joined queries flatten these levels into one row per effect, or per media when it
 * has none, ordered by media_order and then effect_id.
 */
package com.gartatro.android.app.features.post.database.posting

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface PostingDao {

    /**
     * OnConflictStrategy.FAIL makes an insert that collides with an existing key fail the
     * Completable instead of replacing or skipping the row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    fun insertPost(postTable: PostingPostTable): Completable

    @Query("DELETE FROM posting_post_table WHERE post_id == :postId")
    fun deletePost(postId: String): Completable

    /**
     * The whole list goes into one IN clause; an empty list matches no rows and completes without
     * deleting anything.
     */
    @Query("DELETE FROM posting_post_table WHERE post_id IN (:postIds)")
    fun deletePosts(postIds: List<String>): Completable

    @Query(
        """
        UPDATE posting_post_table 
        SET readiness_type = :readinessType 
        WHERE post_id == :postId
    """
    )
    /**
     * readinessType defaults to DRAFT, yet any PostReadinessType can be passed. An unknown postId
     * updates no rows and still completes without error.
     */
    fun markAsDraft(postId: String, readinessType: PostReadinessType = PostReadinessType.DRAFT): Completable

    @Query(
        """
        UPDATE posting_post_table 
        SET post_role_type = :postRoleType 
        WHERE post_id == :postId
    """
    )
    fun setPostRoleType(postId: String, postRoleType: PostRoleType): Completable

    @Query(
        """
        SELECT posting_post_table.post_role_type
        FROM posting_post_table
        WHERE post_id == :postId
    """
    )
    /**
     * If no row has this postId, Room fails the Single with EmptyResultSetException instead of
     * emitting.
     */
    fun selectPostRoleType(postId: String): Single<PostRoleType>

    @Query(
        """
        UPDATE posting_post_table 
        SET post_publishing_status = :postPublishingStatus 
        WHERE post_id == :postId
    """
    )
    fun setPostPublishingStatus(
        postId: String,
        postPublishingStatus: PostPublishingStatus
    ): Completable

    @Query(
        """
        SELECT *
        FROM posting_post_table 
        WHERE posting_post_table.readiness_type == :readinessType 
    """
    )
    /**
     * Emits an empty list, not an error, when no post has this readiness type.
     */
    fun requestPostsByReadinessType(readinessType: PostReadinessType): Single<List<PostingPostTable>>

    @Query(
        """
        UPDATE posting_post_table 
        SET post_publishing_error = :postPublishingError
        WHERE post_id == :postId
    """
    )
    fun updatePostPublishingError(
        postId: String,
        postPublishingError: PostPublishingError
    ): Completable

    /**
     * Emits the row again each time posting_post_table changes; while no row has this postId, Room
     * emits nothing.
     */
    @Query("SELECT * FROM posting_post_table WHERE post_id == :postId")
    fun observePost(postId: String): Observable<PostingPostTable>

    /**
     * Emits the SQLite rowid of the inserted row, which requestMediaByRowId accepts together with
     * the post's id to read the row back.
     */
    @Insert
    fun insertMediaReturnRowId(mediaTable: PostingPostMediaTable): Single<Long>

    /**
     * Fails with EmptyResultSetException when mediaId has no row.
     */
    @Query("SELECT * FROM posting_post_media_table WHERE media_id == :mediaId")
    fun requestMedia(mediaId: Long): Single<PostingPostMediaTable>

    /**
     * ROWID is SQLite's implicit row number, the value returned by insertMediaReturnRowId; the
     * extra post_id test makes a rowid belonging to another post match nothing.
     */
    @Query("SELECT * FROM posting_post_media_table WHERE post_id== :postId AND ROWID == :rowId")
    fun requestMediaByRowId(postId: String, rowId: Long): Single<PostingPostMediaTable>

    /**
     * Empty list when the post has no media; otherwise rows come in ascending media_order.
     */
    @Query("SELECT * FROM posting_post_media_table WHERE post_id == :postId ORDER BY media_order ASC")
    fun requestMediasByPostId(postId: String): Single<List<PostingPostMediaTable>>

    /**
     * Uses Room's default ABORT strategy, so a key conflict on any effect fails the Completable.
     */
    @Insert
    fun insertMediaEffects(mediaTable: List<PostingPostMediaEffectTable>): Completable

    /**
     * Changes only this row; other media of the post keep their media_order, so moving one item
     * among others takes one call per row whose position changes.
     */
    @Query("UPDATE posting_post_media_table SET media_order = :newMediaOrder WHERE media_id == :mediaId")
    fun updateMediaOrder(mediaId: Long, newMediaOrder: Long): Completable

    @Query("UPDATE posting_post_media_table SET expirable_post_id = :expirablePostId WHERE media_id == :mediaId")
    fun updateExpirablePostId(mediaId: Long, expirablePostId: String): Completable

    /**
     * Bulk form of updateMediaStatusStage: every listed media gets the same stage in one
     * statement, and an empty list changes nothing.
     */
    @Query("UPDATE posting_post_media_table SET media_status_stage = :newStage WHERE media_id IN (:mediaIds)")
    fun updateMediasStatusStage(mediaIds: List<Long>, newStage: MediaStatusStage): Completable

    @Query("UPDATE posting_post_media_table SET media_processing_result = :newMediaProcessingResult WHERE media_id == :mediaId")
    fun updateMediaProcessingResult(
        mediaId: Long,
        newMediaProcessingResult: String
    ): Completable

    @Query("UPDATE posting_post_media_table SET media_source = :newMediaSource WHERE media_id == :mediaId")
    fun updateMediaSource(mediaId: Long, newMediaSource: String): Completable

    @Query("UPDATE posting_post_media_table SET saved_to_device = :isSaved WHERE media_id == :mediaId")
    fun updateMediaIsSaved(mediaId: Long, isSaved: Boolean): Completable

    @Query("UPDATE posting_post_media_table SET media_error = :newError WHERE media_id == :mediaId")
    fun updateMediaError(mediaId: Long, newError: MediaError): Completable

    @Query("UPDATE posting_post_media_table SET media_error = :newError WHERE media_id IN (:mediaIds)")
    fun updateMediasError(mediaIds: List<Long>, newError: MediaError): Completable

    @Query("UPDATE posting_post_media_table SET media_upload_id = :mediaUploadId WHERE media_id == :mediaId")
    fun updateMediaUploadId(mediaId: Long, mediaUploadId: String): Completable

    @Query("UPDATE posting_post_media_table SET media_upload_progress = :newProgress WHERE media_id == :mediaId")
    fun updateMediaUploadProgress(
        mediaId: Long,
        newProgress: Float
    ): Completable

    @Query("UPDATE posting_post_media_table SET media_processing_progress = :newProgress WHERE media_id == :mediaId")
    fun updateMediaProcessingProgress(
        mediaId: Long,
        newProgress: Float
    ): Completable

    @Query("UPDATE posting_post_media_table SET media_processing_progress = :newProgress WHERE media_id IN (:mediaIds)")
    fun updateMediasProcessingProgress(
        mediaIds: List<Long>,
        newProgress: Float
    ): Completable

    /**
     * Writes SQL NULL, which reads back as a null mediaUploadId in PostingMediaAndEffectQuery.
     */
    @Query("UPDATE posting_post_media_table SET media_upload_id = NULL WHERE media_id IN ( :mediaIds )")
    fun clearMediasUploadId(mediaIds: List<Long>): Completable

    @Query("UPDATE posting_post_media_table SET media_status_stage = :newStage WHERE media_id == :mediaId")
    fun updateMediaStatusStage(mediaId: Long, newStage: MediaStatusStage): Completable

    /**
     * IFNULL turns an unset expirable_post_id into an empty string so the Single gets a non-null
     * value; if the media row itself is missing, the Single fails with EmptyResultSetException.
     */
    @Query(
        """SELECT IFNULL(expirable_post_id, '') 
                FROM posting_post_media_table
                WHERE media_id == :mediaId
    """
    )
    fun requestExpirablePostId(mediaId: Long): Single<String>

    @Query(
        """SELECT expirable_post_id 
                FROM posting_post_media_table
                WHERE post_id == :postId
    """
    )
    /**
     * One entry per media row of the post, null where the column is unset; there is no ORDER BY,
     * so the order is not tied to media_order.
     */
    fun requestExpirablePostIdsForAllMedia(postId: String): Single<List<String?>>

    @Query(
        """
        UPDATE posting_post_media_table 
        SET expirable_post_id = :expirablePostId
        WHERE post_id == :postId
    """
    )
    /**
     * Overwrites the value on all media of the post; passing null clears it for each of them.
     */
    fun updateExpirablePostIdForAllMedia(postId: String, expirablePostId: String?): Completable

    @Query("DELETE FROM posting_post_media_table WHERE media_id == :mediaId")
    fun removeMedia(mediaId: Long): Completable

    @Query("DELETE FROM posting_post_media_table WHERE media_id IN(:mediaIds)")
    fun removeMedias(mediaIds: List<Long>): Completable

    @Transaction
    @Query(MEDIA_WITH_EFFECTS_QUERY)
    fun observeMediaAndEffectsForPost(postId: String): Observable<List<PostingPostIdWithMediaAndEffectQuery>>

    @Transaction
    @Query(MEDIA_WITH_EFFECTS_QUERY)
    fun requestMediaAndEffectsForPost(postId: String): Single<List<PostingPostIdWithMediaAndEffectQuery>>


    /**
     * Returns only the post's media still in progress: rows whose stage is PUBLISHED,
     * PUBLISH_ERROR or PROCESSING_ERROR are dropped, as are rows whose media_source differs from
     * the argument, and the rest come in ascending media_order. Stages are compared as stored
     * text, so the filter holds only while stages are stored under exactly these names. No effect
     * table is joined here.
     */
    @Transaction
    @Query(
        """SELECT media.post_id as post_id,
                   media.media_id as media_id,
                   media.media_source as media_source,
                   media.media_order as media_order,
                   media.media_processing_result as media_processing_result,
                   media.saved_to_device as saved_to_device,
                   media.expirable_post_id as expirable_post_id,
                   media.media_upload_id as media_upload_id,
                   media.media_processing_progress as media_processing_progress,
                   media.media_upload_progress as media_upload_progress,
                   media.media_status_stage as media_status_stage,
                   media.media_error as media_error 
            FROM  posting_post_media_table as media 
            WHERE media.post_id == :postId AND (media.media_status_stage <> 'PUBLISHED'
                                AND media.media_status_stage <> 'PUBLISH_ERROR'
                                AND media.media_status_stage <> 'PROCESSING_ERROR'
                                AND (:mediaSource IS NULL OR media.media_source == :mediaSource))
            ORDER BY media.media_order ASC"""
    )
    fun requestMediaAndEffectsByMediaSourceForPost(
        postId: String,
        mediaSource: String
    ): Single<List<PostingMediaAndEffectQuery>>


    /**
     * The LEFT OUTER JOIN gives one row per effect of this media, or a single row with null
     * effect_data when it has none; an unknown mediaId yields an empty list. Without ORDER BY, the
     * order of effect rows is not fixed.
     */
    @Transaction
    @Query(
        """SELECT media.post_id as post_id,
                   media.media_id as media_id,
                   media.media_source as media_source,
                   media.media_order as media_order,
                   media.media_processing_result as media_processing_result,
                   media.saved_to_device as saved_to_device,
                   media.expirable_post_id as expirable_post_id,
                   media.media_upload_id as media_upload_id,
                   effect.effect_data as effect_data,
                   media.media_processing_progress as media_processing_progress,
                   media.media_upload_progress as media_upload_progress,
                   media.media_status_stage as media_status_stage,
                   media.media_error as media_error 
            FROM  posting_post_media_table as media
                  LEFT OUTER JOIN posting_post_media_effect_table as effect 
                        ON media.media_id == effect.media_id 
            WHERE 
                  media.media_id == :mediaId
    """
    )
    fun requestMediaAndEffects(mediaId: Long): Single<List<PostingMediaAndEffectQuery>>

    /**
     * Deletes only the effect rows; the media row stays.
     */
    @Query("DELETE FROM posting_post_media_effect_table WHERE media_id == :mediaId")
    fun clearMediaEffects(mediaId: Long): Completable

    /**
     * Emits the joined post, media and effect rows again on each change to those tables; see
     * POST_WITH_MEDIA_WITH_EFFECTS_QUERY for the row layout.
     */
    @Transaction
    @Query(POST_WITH_MEDIA_WITH_EFFECTS_QUERY)
    fun observePostWithMediaAndEffects(postId: String): Observable<List<PostingPostWithMediaAndEffectQuery>>

    @Transaction
    @Query(POST_WITH_MEDIA_WITH_EFFECTS_QUERY)
    fun requestPostWithMediaAndEffects(postId: String): Single<List<PostingPostWithMediaAndEffectQuery>>

    /**
     * Selects only post_id, readiness_type and save_media_to_device from posts whose readiness
     * type is in the list; this query joins no media or effect table, and an empty list matches no
     * posts.
     */
    @Transaction
    @Query(
        """SELECT post.post_id as post_id,
                   post.readiness_type as readiness_type,
                   post.save_media_to_device as save_media_to_device
            FROM  posting_post_table as post
            WHERE post.readiness_type IN (:readinessTypes)"""

    )
    fun observePostsWithMediaAndEffectsByReadinessTypes(
        readinessTypes: List<PostReadinessType>
    ): Observable<List<PostingPostWithMediaAndEffectQuery>>


    /**
     * Reads only post_id, media_id and media_status_stage for each media of the post, with no
     * ordering, and emits again when the media table changes.
     */
    @Transaction
    @Query(
        """SELECT media.post_id as post_id,
                        media.media_id as media_id,
                        media.media_status_stage as media_status_stage 
                 FROM  posting_post_media_table as media 
                 WHERE media.post_id == :postId
     """
    )
    fun observeMediaAndEffectsWithoutStatusForPost(postId: String): Observable<List<PostingPostIdWithMediaAndEffectWithoutStatusQuery>>

    /**
     * MAX over no rows gives NULL, which Room treats as no result, so for a post without media the
     * Single fails with EmptyResultSetException instead of emitting a value.
     */
    @Transaction
    @Query(
        """SELECT MAX(post_media.media_order) as group_concat 
          FROM posting_post_media_table AS post_media
          WHERE post_media.post_id == :postId;"""
    )
    fun requestMaxMediaOrder(postId: String): Single<Long>

    /**
     * Room matches the row by the entity's primary key; if no row matches, nothing changes and the
     * Completable still completes, while a constraint conflict fails it.
     */
    @Update(onConflict = OnConflictStrategy.FAIL)
    fun updatePostAdditionalData(additionalData: PostingPostAdditionalDataEntity): Completable

    companion object {

        /**
         * The LEFT OUTER JOIN keeps a media without effects as one row with null effect_data, and
         * a media with three effects becomes three rows repeating its media columns. Sorting by
         * media_order, then effect_id, keeps each media's rows together.
         */
        private const val MEDIA_WITH_EFFECTS_QUERY = """
            SELECT media.post_id as post_id,
                   media.media_id as media_id,
                   media.media_source as media_source,
                   media.media_order as media_order,
                   media.media_processing_result as media_processing_result,
                   media.saved_to_device as saved_to_device,
                   media.expirable_post_id as expirable_post_id,
                   media.media_upload_id as media_upload_id,
                   effect.effect_data as effect_data,
                   media.media_processing_progress as media_processing_progress,
                   media.media_upload_progress as media_upload_progress,
                   media.media_status_stage as media_status_stage,
                   media.media_error as media_error 
            FROM  posting_post_media_table as media
                  LEFT OUTER JOIN posting_post_media_effect_table as effect 
                        ON media.media_id == effect.media_id 
            WHERE 
                  media.post_id == :postId
            ORDER BY media.media_order ASC, effect.effect_id ASC
            """

        private const val POST_ADDITIONAL_DATA_SELECT_MAPPING = """ 
                    post.title as title,
                    post.latitude as latitude,
                    post.longitude as longitude,
                    post.group_key as group_key,
                    post.category_key as category_key,
                    post.title as title,
                    post.latitude as latitude,
                    post.longitude as longitude,
                    post.disable_comments as disable_comments,
                    post.sharing_access as sharing_access,
                    post.disable_geolocation as disable_geolocation,
                    post.post_tags as post_tags,
                    post.post_location_name as post_location_name,
                    post.post_location_address as post_location_address,
                    post.post_location_terms as post_location_terms,
                    post.save_media_to_device as save_media_to_device
        """

        /**
         * Both joins are LEFT OUTER, so a post with no media still yields one row with null media
         * and effect columns. A post with two media, one with two effects and one with none, gives
         * three rows that repeat the post columns and sort by media_order, then effect_id. A
         * postId with no post gives an empty list.
         */
        private const val POST_WITH_MEDIA_WITH_EFFECTS_QUERY = """
            SELECT 
                   post.post_id as post_id,
                   post.readiness_type as readiness_type,
                   post.post_role_type as post_role_type,
                   post.post_publishing_error as post_publishing_error,
                   post.post_publishing_status as post_publishing_status,
                   post.save_media_to_device as save_media_to_device,
                   media.media_id as media_id,
                   media.media_order as media_order,
                   media.media_source as media_source,
                   media.media_processing_result as media_processing_result,
                   media.saved_to_device as saved_to_device,
                   media.expirable_post_id as expirable_post_id,
                   media.media_upload_id as media_upload_id,
                   media.media_processing_progress as media_processing_progress,
                   media.media_upload_progress as media_upload_progress,
                   media.media_status_stage as media_status_stage,
                   media.media_error as media_error, 
                   effect.effect_data as effect_data,
                    $POST_ADDITIONAL_DATA_SELECT_MAPPING
        
            FROM  posting_post_table as post
                  LEFT OUTER JOIN posting_post_media_table as media 
                        ON media.post_id == post.post_id 
                  LEFT OUTER JOIN posting_post_media_effect_table as effect 
                        ON media.media_id == effect.media_id 
            WHERE post.post_id == :postId
            ORDER BY media.media_order ASC, effect.effect_id ASC
            """
    }
}
