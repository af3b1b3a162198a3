/*
 * Stores posting sessions, their medias and media effects in the Room database through the posting
 * DAO, and turns the query rows back into media and post models for the posting service. Writes
 * that touch several rows or tables run inside withTransactionCompletable, which opens a
 * transaction when the chain is subscribed and commits or rolls back when the chain ends. Simpler
 * reads and writes only move the DAO call onto the db scheduler. Joined queries can return several
 * rows for one media, each carrying at most one effect, so the mappers group rows by media id.
 * They read per-media fields from the first row of each group and collect effects from every row.
 * Processing updates find their target medias by content, meaning a serialized source plus an
 * ordered list of serialized effects, rather than by id.
 */
package com.gartatro.android.app.features.posting_new.repository

import androidx.room.RoomDatabase

import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.features.post.database.posting.PostingMediaAndEffectQuery
import com.gartatro.android.app.features.post.database.posting.PostingPostAdditionalDataEntity
import com.gartatro.android.app.features.post.database.posting.PostingPostIdWithMediaAndEffectQuery
import com.gartatro.android.app.features.post.database.posting.PostingPostIdWithMediaAndEffectWithoutStatusQuery
import com.gartatro.android.app.features.post.database.posting.PostingPostMediaEffectTable
import com.gartatro.android.app.features.post.database.posting.PostingPostMediaTable
import com.gartatro.android.app.features.post.database.posting.PostingPostTable
import com.gartatro.android.app.features.post.database.posting.PostingPostWithMediaAndEffectQuery
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSettings
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_service.model.PostWithMediasWithStatus
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.none
import com.gartatro.android.common.generic.some
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.domain.media_processor.domain.MediaProcessResult
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.serializeToString
import com.gartatro.android.domain.media_processor.domain.serializeToString

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * One database instance serves two roles: it supplies the DAO, and it is the RoomDatabase whose
 * transactions are opened by hand below. The provider's dbScheduler is where the DAO calls and the
 * transaction boundaries run.
 */
class PostingServiceDbRepositoryImpl @Inject constructor(private val db: GartaTroAppDataBase, private val schedulersProvider: GartatroApplicationMobileSchedulersProvider) : PostingServiceDbRepository {


	/**
	 * Resolved on first access, not at construction. Being internal, it can be reached directly by
	 * code in the same module.
	 */
	internal val postingDao by lazy { db.postingDao() }


	/**
	 * Keeps only the post id of each matching row, in the order the DAO yields them. No match
	 * gives an empty list.
	 */
	override fun requestPostsByReadinessType(readinessType: PostReadinessType): Single<List<String>> {
		return postingDao.requestPostsByReadinessType(readinessType).map { postTable -> postTable.map { it.postId } }.subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * The work is done by the function object built here, which receives the medias, this
	 * repository and the post id. It runs as the chain of one transaction, so an error part-way
	 * leaves none of its writes committed.
	 */
	override fun addMediaProcessorMedias(postId: String, mediaProcessorMedias: List<MediaProcessorMedia>): Completable {
		return withTransactionCompletable(PostingServiceDbRepositoryImplAddMediaProcessorMedias(mediaProcessorMedias, this, postId))
	}


	/**
	 * Exchanges the order values of two medias. Both rows are read before any write, so the pair
	 * still holds the original orders when each media gets the other's. Example: media 5 at order
	 * 0 and media 9 at order 2 end with 5 at 2 and 9 at 0. If either read errors, nothing is
	 * written and the transaction ends without commit.
	 */
	override fun swapMediasOrder(mediaId0: Long, mediaId1: Long): Completable {
		return withTransactionCompletable {
			postingDao.requestMedia(mediaId0).flatMap { mediaTable0 ->
				postingDao.requestMedia(mediaId1).map { mediaTable1 -> mediaTable0 to mediaTable1 }
			}.flatMapCompletable { (mediaTable0, mediaTable1) ->
				postingDao.updateMediaOrder(mediaTable0.mediaId, mediaTable1.mediaOrder)
					.andThen(Completable.defer { postingDao.updateMediaOrder(mediaTable1.mediaId, mediaTable0.mediaOrder) })
			}
		}
	}

	/**
	 * Replaces a media's content in three ordered steps: store the new serialized source, delete
	 * its effect rows, then insert one row per new effect. Clearing must come before inserting, or
	 * the fresh effects would be deleted too. Completable.defer keeps each DAO call from being
	 * made until the step before it completes.
	 */
	override fun applyMediaProcessorMedia(mediaId: Long, mediaProcessorMedia: MediaProcessorMedia): Completable {
		return withTransactionCompletable {
			postingDao.updateMediaSource(mediaId, mediaProcessorMedia.mediaSource.serializeToString())
				.andThen(Completable.defer { postingDao.clearMediaEffects(mediaId) })
				.andThen(Completable.defer { postingDao.insertMediaEffects(mediaProcessorMedia.mediaEffects.map { PostingPostMediaEffectTable(mediaId = mediaId, effectData = it.serializeToString()) }) })
		}
	}

	/**
	 * Reads the whole media row and keeps only its status stage.
	 */
	override fun requestMediaStatusStage(mediaId: Long): Single<MediaStatusStage> {
		return postingDao.requestMedia(mediaId).map { it.mediaStatusStage }.subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun removeMedia(mediaId: Long): Completable {
		return postingDao.removeMedia(mediaId).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun removeMedias(mediaIds: List<Long>): Completable {
		return postingDao.removeMedias(mediaIds).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun moveToDraft(postId: String): Completable {
		return postingDao.markAsDraft(postId).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun setPostRoleType(postId: String, postRoleType: PostRoleType): Completable {
		return postingDao.setPostRoleType(postId, postRoleType).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun setPostPublishingStatus(postId: String, postPublishingStatus: PostPublishingStatus): Completable {
		return postingDao.setPostPublishingStatus(postId, postPublishingStatus).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun requestPostRoleType(postId: String): Single<PostRoleType> {
		return postingDao.selectPostRoleType(postId).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun removePost(postId: String): Completable {
		return postingDao.deletePost(postId).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun removePosts(postIds: List<String>): Completable {
		return postingDao.deletePosts(postIds).subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * Every media of the post whose source and effects equal the processed media gets the result,
	 * progress 1f and stage PROCESSING_COMPLETED. Two identical medias in one post therefore both
	 * complete from one processing run. When nothing matches, the transaction commits with no
	 * writes.
	 */
	override fun applyMediaProcessingCompleted(postId: String, mediaProcessorMedia: MediaProcessorMedia, mediaProcessResult: MediaProcessResult): Completable {
		return withTransactionCompletable {
			findMediaIdsForPost(postId, mediaProcessorMedia).flatMapCompletable { mediaIdsToReplace ->
				if (mediaIdsToReplace.isEmpty()) {
					Completable.complete()
				} else {
					// Each id gets its three writes in sequence. flatMapCompletable completes only
					// after the writes for every id complete, and the first error fails the whole
					// step.
					Observable.fromIterable(mediaIdsToReplace).flatMapCompletable { mediaIdToReplace ->
						Completable.defer { postingDao.updateMediaProcessingResult(mediaIdToReplace, mediaProcessResult.serializeToString()) }
							.andThen(Completable.defer { postingDao.updateMediaProcessingProgress(mediaIdToReplace, 1f) })
							.andThen(Completable.defer { postingDao.updateMediaStatusStage(mediaIdToReplace, MediaStatusStage.PROCESSING_COMPLETED) })
					}
				}
			}
		}
	}

	/**
	 * Uses the same content matching as applyMediaProcessingCompleted, but writes progress and
	 * then stage with one batched DAO call each. Progress is stored as given, so passing 1f here
	 * still leaves the stage at PROCESSING.
	 */
	override fun applyMediaProcessingProgress(postId: String, mediaProcessorMedia: MediaProcessorMedia, newProgress: Float): Completable {
		return withTransactionCompletable {
			findMediaIdsForPost(postId, mediaProcessorMedia).flatMapCompletable { mediaIds ->
				if (mediaIds.isEmpty()) {
					Completable.complete()
				} else {
					postingDao.updateMediasProcessingProgress(mediaIds, newProgress).andThen(Completable.defer { postingDao.updateMediasStatusStage(mediaIds, MediaStatusStage.PROCESSING) })
				}
			}
		}
	}

	override fun setMediaError(mediaId: Long, newError: MediaError): Completable {
		return postingDao.updateMediaError(mediaId, newError).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun setMediasError(mediaIds: List<Long>, newError: MediaError): Completable {
		return postingDao.updateMediasError(mediaIds, newError).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun setMediasStatusStage(mediaIds: List<Long>, mediaStatusStage: MediaStatusStage): Completable {
		return postingDao.updateMediasStatusStage(mediaIds, mediaStatusStage).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun applyPostPublishingError(postId: String, newError: PostPublishingError): Completable {
		return postingDao.updatePostPublishingError(postId, newError).subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * Stores the error on every media of the post that matches the processed media's content. This
	 * method does not write a status stage.
	 */
	override fun applyMediaProcessingError(postId: String, mediaProcessorMedia: MediaProcessorMedia, newError: MediaError): Completable {
		return withTransactionCompletable {
			findMediaIdsForPost(postId, mediaProcessorMedia).flatMapCompletable { mediaIds ->
				if (mediaIds.isEmpty()) {
					Completable.complete()
				} else {
					postingDao.updateMediasError(mediaIds, newError)
				}
			}
		}
	}

	/**
	 * Loads all joined media and effect rows of the post, then narrows them in memory to the ids
	 * whose content matches.
	 */
	private fun findMediaIdsForPost(postId: String, mediaProcessorMedia: MediaProcessorMedia): Single<List<Long>> {
		return postingDao.requestMediaAndEffectsForPost(postId).map { mediaList -> findMediaIds(mediaList, mediaProcessorMedia) }.subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * A media matches when its serialized source equals the target's and its non-null effect
	 * strings, in row order, equal the target's effect strings exactly, so order and count both
	 * matter. Example: target source S with effects [A, B]. Media 7 with rows (S, A), (S, B)
	 * matches. Media 8 with rows (S, B), (S, A) does not. A media whose only row is (S, null)
	 * matches only a target with no effects.
	 */
	private fun findMediaIds(medias: List<PostingPostIdWithMediaAndEffectQuery>, mediaProcessorMedia: MediaProcessorMedia): List<Long> {

		// Serialized with the same serializeToString used when sources and effects are stored, so
		// the comparison is string against string.
		val targetMediaSource = mediaProcessorMedia.mediaSource.serializeToString()
		val targetEffects = mediaProcessorMedia.mediaEffects.map { it.serializeToString() }

		// groupBy keeps keys in first-appearance order, so the returned ids follow the query's row
		// order. The source is read from each group's first row only.
		return medias.groupBy { it.mediaId }.values.filter { group ->
			group.isNotEmpty() && group.first().mediaSource == targetMediaSource && group.mapNotNull { it.effectData } == targetEffects
		}.map { it.first().mediaId }
	}

	/**
	 * The progress and the UPLOADING stage are committed together or not at all.
	 */
	override fun applyMediaUploadProgress(mediaId: Long, newProgress: Float): Completable {
		return withTransactionCompletable {
			postingDao.updateMediaUploadProgress(mediaId, newProgress).andThen(Completable.defer { postingDao.updateMediaStatusStage(mediaId, MediaStatusStage.UPLOADING) }).subscribeOn(schedulersProvider.dbScheduler())
		}
	}

	override fun applyMediaUploadCompleted(mediaId: Long): Completable {
		return postingDao.updateMediaStatusStage(mediaId, MediaStatusStage.UPLOAD_COMPLETED).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun applyMomentIsPublished(mediaId: Long): Completable {
		return postingDao.updateMediaStatusStage(mediaId, MediaStatusStage.MOMENT_IS_PUBLISHED).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun requestMediaProcessorMedia(mediaId: Long): Single<MediaProcessorMedia> {
		return postingDao.requestMediaAndEffects(mediaId).map { medias -> createMediaProcessorMedia(medias) }.subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * The DAO query is already narrowed by source, and findMediaIds2 then also requires an equal
	 * effect list. The result is the number of distinct medias in the post with identical content,
	 * or zero when none match.
	 */
	override fun requestMediaProcessorMediaCount(postId: String, mediaProcessorMedia: MediaProcessorMedia): Single<Long> {
		val targetMediaSource = mediaProcessorMedia.mediaSource.serializeToString()
		return postingDao.requestMediaAndEffectsByMediaSourceForPost(postId, targetMediaSource).map {
			findMediaIds2(it, mediaProcessorMedia).count().toLong()
		}.subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * Applies the same matching rule as findMediaIds to rows of the query type that carries no
	 * post id.
	 */
	private fun findMediaIds2(medias: List<PostingMediaAndEffectQuery>, mediaProcessorMedia: MediaProcessorMedia): List<Long> {

		val targetMediaSource = mediaProcessorMedia.mediaSource.serializeToString()
		val targetEffects = mediaProcessorMedia.mediaEffects.map { it.serializeToString() }

		return medias.groupBy { it.mediaId }.values.filter { group ->
			group.isNotEmpty() && group.first().mediaSource == targetMediaSource && group.mapNotNull { it.effectData } == targetEffects
		}.map { it.first().mediaId }
	}


	/**
	 * Folds rows into one MediaData per media id, ordered by each media's first row.
	 * distinctUntilChanged drops any list equal, by equals, to the previous emission.
	 */
	override fun observeMediaData(postId: String): Observable<List<MediaData>> {
		return postingDao.observeMediaAndEffectsWithoutStatusForPost(postId).map { postIdWithMediaAndEffectQueries -> createMediaDataList(postIdWithMediaAndEffectQueries) }.distinctUntilChanged()
	}

	/**
	 * Effects come from every row of the group in row order, skipping rows whose effectData is
	 * null. The source is taken from the first row only.
	 */
	private fun createMediaDataList(postIdWithMediaAndEffectQuery: List<PostingPostIdWithMediaAndEffectWithoutStatusQuery>): List<MediaData> {
		return postIdWithMediaAndEffectQuery.groupBy { it.mediaId }.values.map { mediaGroups ->
			val mediaIdWithMediaAndEffectQuery = mediaGroups.first()
			val mediaSource = MediaSource.deSerializeFromString(mediaIdWithMediaAndEffectQuery.mediaSource)
			val mediaEffects = mediaGroups.mapNotNull { itemAndEffect -> itemAndEffect.effectData?.let { MediaEffect.deSerializeFromString(it) } }
			val media = MediaProcessorMedia(mediaSource, mediaEffects)
			MediaData(mediaIdWithMediaAndEffectQuery.mediaId, media)
		}
	}

	/**
	 * Emits a mapped list on every DAO emission. This method applies neither a scheduler nor
	 * distinctUntilChanged.
	 */
	override fun observeMediaStatus(postId: String): Observable<List<MediaWithStatus>> {
		return postingDao.observeMediaAndEffectsForPost(postId).map { postIdWithMediaAndEffectQueries -> createMediaWithProgressList(postIdWithMediaAndEffectQueries) }
	}

	override fun requestMediaStatus(postId: String): Single<List<MediaWithStatus>> {
		return postingDao.requestMediaAndEffectsForPost(postId).map { postIdWithMediaAndEffectQueries -> createMediaWithProgressList(postIdWithMediaAndEffectQueries) }.subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * Builds one MediaWithStatus per media id, with every status field taken from the group's
	 * first row. A null processing result string stays null instead of being deserialized.
	 */
	private fun createMediaWithProgressList(postIdWithMediaAndEffectQuery: List<PostingPostIdWithMediaAndEffectQuery>): List<MediaWithStatus> {
		return postIdWithMediaAndEffectQuery.groupBy { it.mediaId }.values.map { mediaGroups ->
			val mediaIdWithMediaAndEffectQuery = mediaGroups.first()
			val mediaSource = MediaSource.deSerializeFromString(mediaIdWithMediaAndEffectQuery.mediaSource)
			val mediaEffects = mediaGroups.mapNotNull { itemAndEffect -> itemAndEffect.effectData?.let { MediaEffect.deSerializeFromString(it) } }
			val media = MediaProcessorMedia(mediaSource, mediaEffects)
			val mediaProcessResult = mediaIdWithMediaAndEffectQuery.mediaProcessingResult?.let { MediaProcessResult.deSerializeFromString(it) }
			MediaWithStatus(
				mediaId = mediaIdWithMediaAndEffectQuery.mediaId,
				mediaOrder = mediaIdWithMediaAndEffectQuery.mediaOrder,
				mediaProcessorMedia = media,
				mediaProcessingResult = mediaProcessResult,
				expirablePostId = mediaIdWithMediaAndEffectQuery.expirablePostId,
				mediaUploadId = mediaIdWithMediaAndEffectQuery.mediaUploadId,
				mediaStatusStage = mediaIdWithMediaAndEffectQuery.mediaStatusStage,
				mediaProcessingProgress = mediaIdWithMediaAndEffectQuery.mediaProcessingProgress,
				mediaUploadProgress = mediaIdWithMediaAndEffectQuery.mediaUploadProgress,
				mediaError = mediaIdWithMediaAndEffectQuery.mediaError,
				savedToDevice = mediaIdWithMediaAndEffectQuery.savedToDevice
			)
		}
	}


	/**
	 * defer postpones the DAO call until subscription, so the call itself is made on the db
	 * scheduler.
	 */
	override fun setMediaIsSaved(mediaId: Long, saved: Boolean): Completable {
		return Completable.defer { postingDao.updateMediaIsSaved(mediaId, saved) }.subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * Reads the full media row and keeps savedToDevice. No scheduler is applied in this method.
	 */
	override fun requestIsMediaSaved(mediaId: Long): Single<Boolean> {
		return Single.defer { postingDao.requestMedia(mediaId) }.map { it.savedToDevice }
	}

	/**
	 * Needs at least one row. first() throws on an empty list, and because this runs inside map,
	 * the returned Single fails with that exception instead of emitting.
	 */
	private fun createMediaProcessorMedia(mediaAndEffectQuery: List<PostingMediaAndEffectQuery>): MediaProcessorMedia {
		val postMediaUpdateResponse = mediaAndEffectQuery.first()
		val mediaEffects = mediaAndEffectQuery.mapNotNull { it.effectData?.let { MediaEffect.deSerializeFromString(it) } }
		val mediaSource = MediaSource.deSerializeFromString(postMediaUpdateResponse.mediaSource)
		return MediaProcessorMedia(mediaSource, mediaEffects)
	}


	override fun requestMediaIds(postId: String): Single<List<Long>> {
		return postingDao.requestMediasByPostId(postId).map { list -> list.map { item -> item.mediaId } }.subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun clearMediasUploadId(mediaIds: List<Long>): Completable {
		return postingDao.clearMediasUploadId(mediaIds).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun saveMediaUploadId(mediaId: Long, mediaUploadId: String): Completable {
		return postingDao.updateMediaUploadId(mediaId, mediaUploadId).subscribeOn(schedulersProvider.dbScheduler())
	}

	override fun requestExpirablePostIdsForAllMedia(postId: String): Single<List<String?>> {
		return postingDao.requestExpirablePostIdsForAllMedia(postId).subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * An empty stored id is reported as None, and any other string as Some.
	 */
	override fun requestExpirablePostId(mediaId: Long): Single<Optional<String>> {
		return postingDao.requestExpirablePostId(mediaId).map {
			expirablePostId ->
			if (expirablePostId.isEmpty()){
				Optional.None
			}else{ Optional.Some(expirablePostId) }
		}.subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * Only a null upload id maps to None. An empty string would still be Some, unlike in
	 * requestExpirablePostId.
	 */
	override fun requestMediaUploadId(mediaId: Long): Single<Optional<String>> {
		return postingDao.requestMedia(mediaId).map { postMediaTable ->
			when (val mediaUploadId = postMediaTable.mediaUploadId) {
				null -> Optional.None
				else -> Optional.Some(mediaUploadId)
			}
		}.subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * The mapper always returns Some, so None can only come from the error path. An empty row list
	 * makes first() throw, and onErrorReturnItem turns that, or any DAO error, into a single None.
	 * After that None the stream completes and emits no further updates.
	 */
	override fun observePostWithMedias(postId: String): Observable<Optional<PostWithMediasWithStatus>> {
		return postingDao.observePostWithMediaAndEffects(postId).map { postWithMediaAndEffectList ->
			mapToOptionalPostWithMediasWithStatus(postWithMediaAndEffectList)
		}.onErrorReturnItem(none())
	}

	/**
	 * One-shot version of the above: a post with no rows, or a failed query, yields None rather
	 * than an error.
	 */
	override fun requestPostWithMedias(postId: String): Single<Optional<PostWithMediasWithStatus>> {
		return postingDao.requestPostWithMediaAndEffects(postId).map { postWithMediaAndEffectList ->
			mapToOptionalPostWithMediasWithStatus(postWithMediaAndEffectList)
		}.onErrorReturnItem(none())
	}

	/**
	 * Post-level fields come from the first row, so an empty list throws here. Medias are grouped
	 * by id in first-row order, and each is built exactly as in createMediaWithProgressList.
	 */
	private fun mapToOptionalPostWithMediasWithStatus(postWithMediaAndEffectList: List<PostingPostWithMediaAndEffectQuery>): Optional<PostWithMediasWithStatus> {
		val postWithMediaAndEffect = postWithMediaAndEffectList.first()
		val mediaList = postWithMediaAndEffectList.groupBy { it.mediaId }.map { (_, mediaAndEffect) ->
			val effectAndMediaSrc = mediaAndEffect.first()
			val mediaId = effectAndMediaSrc.mediaId
			val mediaOrder = effectAndMediaSrc.mediaOrder
			val mediaSource = MediaSource.deSerializeFromString(effectAndMediaSrc.mediaSource)
			val mediaEffects = mediaAndEffect.mapNotNull { it.effectData?.let { MediaEffect.deSerializeFromString(it) } }
			val mediaProcessorMedia = MediaProcessorMedia(mediaSource, mediaEffects)
			val mediaProcessResult = effectAndMediaSrc.mediaProcessingResult?.let { MediaProcessResult.deSerializeFromString(it) }
			MediaWithStatus(
				mediaId = mediaId,
				mediaOrder = mediaOrder,
				mediaProcessorMedia = mediaProcessorMedia,
				mediaProcessingResult = mediaProcessResult,
				expirablePostId = effectAndMediaSrc.expirablePostId,
				mediaUploadId = effectAndMediaSrc.mediaUploadId,
				mediaStatusStage = effectAndMediaSrc.mediaStatusStage,
				mediaProcessingProgress = effectAndMediaSrc.mediaProcessingProgress,
				mediaUploadProgress = effectAndMediaSrc.mediaUploadProgress,
				mediaError = effectAndMediaSrc.mediaError,
				savedToDevice = effectAndMediaSrc.savedToDevice
			)
		}
		return some(
			PostWithMediasWithStatus(
				postId = postWithMediaAndEffect.postId,
				postRoleType = postWithMediaAndEffect.postRoleType,
				postPublishingError = postWithMediaAndEffect.postPublishingError,
				postPublishingStatus = postWithMediaAndEffect.postPublishingStatus,
				readinessType = postWithMediaAndEffect.readinessType,
				additionalData = createPostAdditionalData(postWithMediaAndEffect),
				mediasWithStatus = mediaList
			)
		)

	}


	/**
	 * Rows are grouped twice, first by post id and then by media id within each post. Example:
	 * rows (P1, M1, E1), (P1, M1, E2), (P1, M2, null), (P2, M3, null) give P1 with M1 carrying E1
	 * and E2 and M2 with no effects, then P2 with M3. If no post has one of the listed readiness
	 * types, the result is an empty list.
	 */
	override fun observePostsWithMedias(readinessTypes: List<PostReadinessType>): Observable<List<PostWithMediasWithStatus>> {
		return postingDao.observePostsWithMediaAndEffectsByReadinessTypes(readinessTypes).map { postWithMediaAndEffectList ->
			postWithMediaAndEffectList.groupBy { it.postId }.map { (_, list) ->
				val postWithMediaAndEffect = list.first()
				val mediaList = list.groupBy { it.mediaId }.map { (_, mediaAndEffect) ->
					val effectAndMediaSrc = mediaAndEffect.first()
					val mediaId = effectAndMediaSrc.mediaId
					val mediaOrder = effectAndMediaSrc.mediaOrder
					val mediaSource = MediaSource.deSerializeFromString(effectAndMediaSrc.mediaSource)
					val mediaEffects = mediaAndEffect.mapNotNull { it.effectData?.let { MediaEffect.deSerializeFromString(it) } }
					val mediaProcessorMedia = MediaProcessorMedia(mediaSource, mediaEffects)
					val mediaProcessResult = effectAndMediaSrc.mediaProcessingResult?.let { MediaProcessResult.deSerializeFromString(it) }
					MediaWithStatus(
						mediaId = mediaId,
						mediaOrder = mediaOrder,
						mediaProcessorMedia = mediaProcessorMedia,
						mediaProcessingResult = mediaProcessResult,
						expirablePostId = effectAndMediaSrc.expirablePostId,
						mediaUploadId = effectAndMediaSrc.mediaUploadId,
						mediaStatusStage = effectAndMediaSrc.mediaStatusStage,
						mediaProcessingProgress = effectAndMediaSrc.mediaProcessingProgress,
						mediaUploadProgress = effectAndMediaSrc.mediaUploadProgress,
						mediaError = effectAndMediaSrc.mediaError,
						savedToDevice = effectAndMediaSrc.savedToDevice
					)
				}
				PostWithMediasWithStatus(
					postId = postWithMediaAndEffect.postId,
					postRoleType = postWithMediaAndEffect.postRoleType,
					postPublishingError = postWithMediaAndEffect.postPublishingError,
					postPublishingStatus = postWithMediaAndEffect.postPublishingStatus,
					readinessType = postWithMediaAndEffect.readinessType,
					additionalData = createPostAdditionalData(postWithMediaAndEffect),
					mediasWithStatus = mediaList
				)
			}
		}.distinctUntilChanged()
	}

	/**
	 * Takes only the current snapshot, the first list the observing query emits. If the stream
	 * ends without emitting, the Single fails.
	 */
	override fun requestPostsWithMediasByReadinessType(readinessType: PostReadinessType): Single<List<PostWithMediasWithStatus>> {
		return observePostsWithMedias(listOf(readinessType)).firstOrError()
	}

	/**
	 * Emissions equal to the previous value, as judged by PostAdditionalData's equals, are
	 * dropped.
	 */
	override fun observePostAdditionalData(postId: String): Observable<PostAdditionalData> {
		return postingDao.observePost(postId).map { postTable ->
			createPostAdditionalData(postTable)
		}.distinctUntilChanged()
	}

	/**
	 * A missing location or missing settings are stored as null coordinates and null nullable
	 * settings. Name, address, terms and saveMediaToDevice fall back to empty values or false.
	 * Reads rebuild a location only when both coordinates are non-null, so a location with null
	 * coordinates reads back as no location, name and address included.
	 */
	override fun setPostAdditionalData(postId: String, postAdditionalData: PostAdditionalData): Completable {
		return withTransactionCompletable {
			// The channel key is written to the publishToGroupKey column, and
			// createPostAdditionalData reads it back from there.
			val postAdditionalDataEntity = PostingPostAdditionalDataEntity(
				postId = postId,
				publishToGroupKey = postAdditionalData.publishToChannelKey,
				categoryKey = postAdditionalData.categoryKey,
				title = postAdditionalData.title,
				latitude = postAdditionalData.location?.coordinates?.latitude,
				longitude = postAdditionalData.location?.coordinates?.longitude,
				disableComments = postAdditionalData.settings?.disableComments,
				sharingAccess = postAdditionalData.settings?.sharingAccess,
				disableGeoLocation = postAdditionalData.settings?.disableGeoLocation,
				postTags = postAdditionalData.tags,
				locationName = postAdditionalData.location?.name ?: "",
				locationAddress = postAdditionalData.location?.address ?: "",
				locationTerms = postAdditionalData.location?.terms ?: listOf(),
				saveMediaToDevice = postAdditionalData.settings?.saveMediaToDevice ?: false
			)
			postingDao.updatePostAdditionalData(postAdditionalDataEntity)
		}
	}

	/**
	 * Inserts a fresh post row in the SESSION readiness state. Error, status and role are UNKNOWN,
	 * text and list fields are empty, coordinates are null, disableComments and disableGeoLocation
	 * are false, and sharing is EVERYONE. No media rows are written here.
	 */
	override fun putSession(postId: String): Completable  {
		val postingPostTable = PostingPostTable(
			postId = postId,
			readinessType = PostReadinessType.SESSION,
			title = "",
			postPublishingError = PostPublishingError.UNKNOWN,
			postPublishingStatus = PostPublishingStatus.UNKNOWN,
			latitude = null,
			longitude = null,
			postRoleType = PostRoleType.UNKNOWN,
			categoryKey = null,
			publishToGroupKey = null,
			disableComments = false,
			sharingAccess = PostSharingAccess.EVERYONE,
			disableGeoLocation = false,
			postTags = emptyList(),
			locationName = "",
			locationAddress = "",
			locationTerms = emptyList(),
			saveMediaToDevice = false
		)
		return postingDao.insertPost(postingPostTable).subscribeOn(schedulersProvider.dbScheduler())
	}



	/**
	 * Both overloads build the same PostAdditionalData, one from the plain post row and one from a
	 * joined query row, and both read the same fields by name.
	 */
	private fun createPostAdditionalData(postTable: PostingPostTable): PostAdditionalData {

		return PostAdditionalData(
			title = postTable.title,
			location = getPostLocation(postTable),
			publishToChannelKey = postTable.publishToGroupKey,
			categoryKey = postTable.categoryKey,
			settings = getPostSettings(postTable),
			tags = postTable.postTags
		)
	}

	/**
	 * A location exists only when both coordinates are stored. Example: latitude 52.1 with a null
	 * longitude returns null, and the stored name, address and terms are not read.
	 */
	private fun getPostLocation(table: PostingPostTable): PostLocation? {
		return if (table.latitude != null && table.longitude != null) {
			PostLocation(
				coordinates = Coordinates(
					latitude = table.latitude,
					longitude = table.longitude
				),
				name = table.locationName,
				address = table.locationAddress,
				terms = table.locationTerms
			)
		} else null
	}
	/**
	 * Same rule as the overload above, applied to a joined query row.
	 */
	private fun getPostLocation(table: PostingPostWithMediaAndEffectQuery): PostLocation? {
		return if (table.latitude != null && table.longitude != null) {
			PostLocation(
				coordinates = Coordinates(
					latitude = table.latitude,
					longitude = table.longitude
				),
				name = table.locationName,
				address = table.locationAddress,
				terms = table.locationTerms
			)
		} else null
	}
	/**
	 * Copies the four setting columns as stored. Unlike location, settings are always built on
	 * read, never null.
	 */
	private fun getPostSettings(table: PostingPostTable) =
		PostSettings(
			disableComments = table.disableComments,
			sharingAccess = table.sharingAccess,
			disableGeoLocation = table.disableGeoLocation,
			saveMediaToDevice = table.saveMediaToDevice
		)

	private fun getPostSettings(table: PostingPostWithMediaAndEffectQuery) =
		PostSettings(
			disableComments = table.disableComments,
			sharingAccess = table.sharingAccess,
			disableGeoLocation = table.disableGeoLocation,
			saveMediaToDevice = table.saveMediaToDevice
		)
	private fun createPostAdditionalData(postTable: PostingPostWithMediaAndEffectQuery): PostAdditionalData {
		return PostAdditionalData(
			title = postTable.title,
			location = getPostLocation(postTable),
			publishToChannelKey = postTable.publishToGroupKey,
			categoryKey = postTable.categoryKey,
			settings = getPostSettings(postTable),
			tags = postTable.postTags
		)
	}


	override fun saveExpirablePostId(mediaId: Long, expirablePostId: String): Completable {
		return postingDao.updateExpirablePostId(mediaId, expirablePostId).subscribeOn(schedulersProvider.dbScheduler())
	}

	/**
	 * Writes the same id, or null, to every media of the post.
	 */
	override fun saveExpirablePostIdForAllMedia(postId: String, expirablePostId: String?): Completable {
		return postingDao.updateExpirablePostIdForAllMedia(postId, expirablePostId).subscribeOn(schedulersProvider.dbScheduler())
	}

	// The db scheduler must be single-threaded: a transaction has to begin and end on the same thread
	override fun <T> withTransactionSingle(chain: () -> Single<T>): Single<T> {

		// Typed as RoomDatabase so the manual transaction calls below use the Room API directly.
		val currentDb: RoomDatabase = db
		val scheduler = schedulersProvider.dbScheduler()

		// chain() is invoked right away, when this method is called, but the DAO work it returns
		// runs only on subscription. The transaction begins as the subscription reaches the chain,
		// and the subscribeOn at the end puts that on the db scheduler.
		return chain().doOnSubscribe {
			currentDb.beginTransaction()
		}.observeOn(scheduler).doOnSuccess {
			// Marking success before endTransaction is what makes Room commit. Every other exit
			// ends the transaction unmarked, which rolls back the chain's writes.
			currentDb.setTransactionSuccessful()
			currentDb.endTransaction()
		}.doOnError {
			// The transaction is rolled back, and the error still reaches the subscriber.
			currentDb.endTransaction()
		}.doOnDispose {
			// Disposing before the chain terminates also ends the transaction unmarked, discarding
			// any partial writes.
			currentDb.endTransaction()
		}.subscribeOn(scheduler)
	}

	// The db scheduler must be single-threaded: a transaction has to begin and end on the same thread
	override fun withTransactionCompletable(chain: () -> Completable): Completable {

		val currentDb: RoomDatabase = db
		val scheduler = schedulersProvider.dbScheduler()

		// Follows the same sequence as withTransactionSingle, with completion taking the place of
		// success.
		return chain().doOnSubscribe {
			currentDb.beginTransaction()
		}.observeOn(scheduler).doOnComplete {
			// Completion is the only path that marks the transaction successful before ending it.
			currentDb.setTransactionSuccessful()
			currentDb.endTransaction()
		}.doOnError {
			// The transaction is rolled back, and the error passes downstream unchanged.
			currentDb.endTransaction()
		}.doOnDispose {
			// Disposal before completion ends the transaction without commit.
			currentDb.endTransaction()
		}.subscribeOn(scheduler)
	}

}
