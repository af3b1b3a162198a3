/*
 * Describes the local storage contract for posts being prepared or published and for their media
 * items. Posts are keyed by a String id and media by a Long id. Every method returns an RxJava
 * Completable, Single or Observable, so callers chain reads and writes. Methods named observe
 * return streams, and methods named request return one-shot Single results. The two transaction
 * wrappers take a lambda that builds the chain instead of a finished Completable or Single, so the
 * chain can be built inside the transaction.
 */
package com.gartatro.android.app.features.posting_new.posting_service.data

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostWithMediasWithStatus
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.domain.media_processor.domain.MediaProcessResult
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PostingServiceDbRepository {

    /**
     * Exec all queries in transaction
     */
    fun withTransactionCompletable(chain: () -> Completable): Completable

    /**
     * Exec all queries in transaction
     */
    fun <T> withTransactionSingle(chain: () -> Single<T>): Single<T>

    /**
     * Keyed only by the post id, the same String key that every other post method here takes.
     */
    fun putSession(postId: String): Completable

    /**
     * The result is wrapped in Optional because RxJava 2 forbids null items, so a missing post
     * arrives as an empty value rather than a null emission or an error.
     */
    fun observePostWithMedias(postId: String): Observable<Optional<PostWithMediasWithStatus>>

    /**
     * Filters by several readiness types at once; each emission is a whole list of posts, not one
     * post.
     */
    fun observePostsWithMedias(readinessTypes: List<PostReadinessType>): Observable<List<PostWithMediasWithStatus>>

    /**
     * One-shot read for a single readiness type, returning full posts with their media and status.
     */
    fun requestPostsWithMediasByReadinessType(readinessType: PostReadinessType): Single<List<PostWithMediasWithStatus>>

    /**
     * Same Optional wrapping as observePostWithMedias, so an absent post is an empty value in a
     * one-shot read.
     */
    fun requestPostWithMedias(postId: String): Single<Optional<PostWithMediasWithStatus>>

    fun observePostAdditionalData(postId: String): Observable<PostAdditionalData>

    fun removePost(postId: String): Completable

    fun removePosts(postIds: List<String>): Completable

    fun setPostAdditionalData(postId: String, postAdditionalData: PostAdditionalData): Completable

    fun setPostPublishingStatus(postId: String, postPublishingStatus: PostPublishingStatus): Completable

    fun moveToDraft(postId: String): Completable

    fun setPostRoleType(postId: String, postRoleType: PostRoleType): Completable

    fun requestPostRoleType(postId: String): Single<PostRoleType>

    /**
     * Unlike requestPostsWithMediasByReadinessType, this returns only the post ids for the
     * readiness type.
     */
    fun requestPostsByReadinessType(readinessType: PostReadinessType): Single<List<String>>

    // region medias utils

    fun observeMediaStatus(postId: String): Observable<List<MediaWithStatus>>

    /**
     * One-shot counterpart of observeMediaStatus for the same post id.
     */
    fun requestMediaStatus(postId: String): Single<List<MediaWithStatus>>

    fun observeMediaData(postId: String): Observable<List<MediaData>>

    fun addMediaProcessorMedias(postId: String, mediaProcessorMedias: List<MediaProcessorMedia>): Completable

    /**
     * Processing updates find the media by post id plus its MediaProcessorMedia, not by the Long
     * media id that the upload updates below use.
     */
    fun applyMediaProcessingProgress(postId: String, mediaProcessorMedia: MediaProcessorMedia, newProgress: Float): Completable

    fun applyMediaProcessingError(postId: String, mediaProcessorMedia: MediaProcessorMedia, newError: MediaError): Completable

    fun applyMediaProcessingCompleted(postId: String, mediaProcessorMedia: MediaProcessorMedia, mediaProcessResult: MediaProcessResult): Completable

    /**
     * Upload updates are keyed by the Long media id alone; progress is a Float, and its range is
     * not set by this signature.
     */
    fun applyMediaUploadProgress(mediaId: Long, newProgress: Float): Completable

    fun applyMediaUploadCompleted(mediaId: Long): Completable

    fun applyMediaProcessorMedia(mediaId: Long, mediaProcessorMedia: MediaProcessorMedia): Completable

    fun requestMediaIds(postId: String): Single<List<Long>>

    fun removeMedia(mediaId: Long): Completable

    fun removeMedias(mediaIds: List<Long>): Completable

    fun setMediaIsSaved(mediaId: Long, saved: Boolean): Completable

    fun requestIsMediaSaved(mediaId: Long): Single<Boolean>

    fun setMediaError(mediaId: Long, newError: MediaError): Completable

    fun setMediasError(mediaIds: List<Long>, newError: MediaError): Completable

    fun requestMediaStatusStage(mediaId: Long): Single<MediaStatusStage>

    /**
     * Batch write that applies one stage to every id in the list.
     */
    fun setMediasStatusStage(mediaIds: List<Long>, mediaStatusStage: MediaStatusStage): Completable

    /**
     * Swap the order of two medias
     * @param mediaId0 first media id
     * @param mediaId1 second media id
     */
    fun swapMediasOrder(mediaId0: Long, mediaId1: Long): Completable

    /**
     * Returns a Long count of the post's media matching the given MediaProcessorMedia, so a value
     * above one means that pair matches more than one media.
     */
    fun requestMediaProcessorMediaCount(postId: String, mediaProcessorMedia: MediaProcessorMedia): Single<Long>

    fun requestMediaProcessorMedia(mediaId: Long): Single<MediaProcessorMedia>

    /**
     * Optional, because a media may have no upload id stored yet, and RxJava 2 cannot emit null.
     */
    fun requestMediaUploadId(mediaId: Long): Single<Optional<String>>

    fun saveMediaUploadId(mediaId: Long, mediaUploadId: String): Completable

    fun clearMediasUploadId(mediaIds: List<Long>): Completable

    fun requestExpirablePostId(mediaId: Long): Single<Optional<String>>

    /**
     * Unlike the Optional used elsewhere, this returns a list with nullable entries, one per media
     * of the post, since a list may carry nulls.
     */
    fun requestExpirablePostIdsForAllMedia(postId: String): Single<List<String?>>

    fun saveExpirablePostId(mediaId: Long, expirablePostId: String): Completable

    /**
     * Takes a nullable id, so null can be written for every media of the post.
     */
    fun saveExpirablePostIdForAllMedia(postId: String, expirablePostId: String?): Completable

    // endregion medias utils

    fun applyMomentIsPublished(mediaId: Long): Completable

    /**
     * Post-level error, separate from the media-level setMediaError and setMediasError.
     */
    fun applyPostPublishingError(postId: String, newError: PostPublishingError): Completable
}
