/*
 * Publishes a post and its media from the database state, one post at a time. startMonitoring
 * subscribes to the stored post and, for each snapshot whose publishing error is UNKNOWN, runs
 * either the regular-post path or the story path. Both paths first make sure expirable post ids
 * exist, then start background uploads for processed media. For DRAFT posts they may then save
 * media to the gallery and publish once every media reports UPLOAD_COMPLETED. Running uploads are
 * tracked per post and per media in a map guarded by the instance lock, so a media is not uploaded
 * twice and media removed from a post can be cancelled. Failures are written back as media or post
 * errors, and clearAllPostData ends the lifecycle by removing the post and stopping its
 * monitoring.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import android.net.Uri
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceMediaStorageRepository
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingNetworkInteractor
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostWithMediasWithStatus
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.retryOnDisconnect
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.isNone
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.media.MediaMetaDataUtils
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.MediaProcessResult
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * processRegularPost and processStoryPost are open, so a subclass can replace either processing
 * path. Everything else is reached only through startMonitoring, retryPublishingDraft and
 * deletePost.
 */
internal open class PostPublishingServiceImpl @Inject constructor(
    internal val dbRepository: PostingServiceDbRepository,
    private val networkInteractor: PostingNetworkInteractor,
    private val mediaManagementService: MediaManagementService,
    private val mediaStorageRepository: PostingServiceMediaStorageRepository,
    private val mediaMetaDataUtils: MediaMetaDataUtils,
    schedulersProvider: SchedulersProvider
) : PostPublishingService, RxContext {

    companion object {
        /**
         * Passed to retryOnDisconnect on every network step of this class: requesting new post or
         * moment data, publishing, and uploading photos and videos.
         */
        private const val PUBLISH_RETRY_COUNT = 2L
    }

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    private val postIdToMediaIdToUploadDisposableMap = mutableMapOf<String, MutableMap<Long, Disposable>>()
    /**
     * Holds one database subscription per monitored post id. A key that is present makes
     * startMonitoring return early, and stopMonitoring disposes and removes it.
     */
    private val postObservables = mutableMapOf<String, Disposable>()

    @Synchronized
    override fun startMonitoring(postId: String) {
        // Repeated calls for an already monitored post do nothing, so retryPublishingDraft can
        // call this without checking first.
        if (postId in postObservables) {
            return
        }

        // Snapshots are handled strictly in order by concatMapCompletable, so a new snapshot waits
        // until processing of the previous one completes. Snapshots where the post is missing
        // (None) are dropped. For POST and STORY, errors are swallowed by onErrorComplete so the
        // subscription stays alive; those paths record their failures in the database themselves.
        postObservables[postId] = dbRepository
            .observePostWithMedias(postId)
            .filter { it is Optional.Some }
            .map { it.get() }
            .concatMapCompletable { postWithMediasWithStatus ->
                Single.just(postWithMediasWithStatus)
                    .filter { it.postPublishingError == PostPublishingError.UNKNOWN }
                    .flatMapCompletable {
                        // Only snapshots with PostPublishingError.UNKNOWN reach this point. Once a
                        // path writes any other post error, later snapshots of that post are
                        // ignored until retryPublishingDraft resets the error to UNKNOWN.
                        when (postWithMediasWithStatus.postRoleType) {
                            PostRoleType.POST -> processRegularPost(postWithMediasWithStatus).onErrorComplete()
                            PostRoleType.STORY -> processStoryPost(postWithMediasWithStatus).onErrorComplete()
                            else -> Completable.error(RuntimeException("Unsupported post role type: ${postWithMediasWithStatus.postRoleType}"))
                        }
                    }
            }
            .subscribeOn(rxSchedulersProvider.io())
            .subscribe()
    }

    /**
     * Runs three stages in order: make sure all media share one expirable post id, start uploads,
     * then for drafts save to the device and publish. Example: media A carries "x" and a newly
     * added media B has null. The in-memory "x" is found, and
     * saveExpirablePostIdForAllMediaIfNeeded writes "x" to all media because B is still null in
     * the database.
     */
    open fun processRegularPost(post: PostWithMediasWithStatus): Completable {
        return Completable.defer {
            // The in-memory snapshot is checked first. The database is consulted only when no
            // media in the snapshot carries an id.
            val existingExpirablePostId = post.mediasWithStatus.mapNotNull { it.expirablePostId }.firstOrNull()
            if (existingExpirablePostId == null) {
                // All expirablePostIds for the regular post are the same
                dbRepository.requestExpirablePostIdsForAllMedia(post.postId)
                    .flatMapCompletable { expirablePostIds ->
                        val expirablePostIdInDb = expirablePostIds.firstOrNull { it != null }
                        // Neither the snapshot nor the database has an id, so new post data is
                        // requested and its id is stored for every media. If this still fails
                        // after the retries, the post error is recorded and the error is
                        // re-emitted, so the upload and publish stages do not run.
                        if (expirablePostIdInDb == null) {
                            networkInteractor.requestNewPostData()
                                .map { newDraftData -> newDraftData.expirablePostId }
                                .flatMapCompletable { expirablePostId ->
                                    dbRepository.saveExpirablePostIdForAllMedia(post.postId, expirablePostId)
                                }
                                .retryOnDisconnect(PUBLISH_RETRY_COUNT)
                                .onErrorResumeNext { throwable ->
                                    proceedPostingError(post.postId, determinePostPublishingError(post, throwable))
                                        .andThen(Completable.error(throwable))
                                }
                        } else {
                            // Save expirablePostId for the newly added media
                            saveExpirablePostIdForAllMediaIfNeeded(post.postId, expirablePostIdInDb)
                        }
                    }
            } else {
                // Save expirablePostId for the newly added media
                saveExpirablePostIdForAllMediaIfNeeded(post.postId, existingExpirablePostId)
            }
        }
            .andThen(Completable.defer { processMediasForPost(post.postId, post.mediasWithStatus) })
            .andThen(
                Completable.defer {
                    // Only DRAFT posts go on to publishing; for any other readiness type the chain
                    // ends once uploads are started. Failures while saving to the device are
                    // ignored so they cannot block publishing.
                    if (post.readinessType == PostReadinessType.DRAFT) {
                        saveMediaToDeviceIfNeeded(post)
                            .onErrorComplete()
                            .andThen(Completable.defer { publishRegularPost(post) })
                    } else {
                        Completable.complete()
                    }
                }
            )
            .subscribeOn(rxSchedulersProvider.io())
    }

    /**
     * Reads the current ids from the database rather than the possibly stale snapshot. It writes
     * the given id to all media only when at least one is still null; otherwise it skips the
     * write.
     */
    private fun saveExpirablePostIdForAllMediaIfNeeded(postId: String, expirablePostId: String): Completable {
        return Single.defer { dbRepository.requestExpirablePostIdsForAllMedia(postId) }
            .flatMapCompletable { expirablePostIds ->
                if (expirablePostIds.any { it == null }) {
                    dbRepository.saveExpirablePostIdForAllMedia(postId, expirablePostId)
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Checks run in order, and the first failure skips the rest: any media error, then mismatched
     * expirable ids, then the upload state. Publishing happens only when every media is
     * UPLOAD_COMPLETED. Otherwise the chain completes without publishing, and a later database
     * snapshot reruns this method. Any error is recorded as a post publishing error and then
     * re-emitted.
     */
    private fun publishRegularPost(post: PostWithMediasWithStatus): Completable {
        return Completable
            .defer {
                val mediaErrors = post.mediasWithStatus.map { it.mediaError }

                // A media error set by an earlier upload (for example UPLOAD_ERROR) blocks
                // publishing of the whole regular post.
                if (mediaErrors.any { it != MediaError.NO_ERROR }) {
                    Completable.error(RuntimeException("At least one media is invalid"))
                } else Completable.complete()
            }
            .andThen(
                Completable.defer {
                    // Nulls are dropped before comparing. For an empty list, all returns true
                    // without evaluating the predicate, so first() is never called on an empty
                    // list. Example: ["x", "x", null] passes, while ["x", "y"] fails.
                    val expirablePostIds = post.mediasWithStatus.mapNotNull { it.expirablePostId }
                    if (expirablePostIds.all { it == expirablePostIds.first() }) Completable.complete()
                    else Completable.error(RuntimeException("All expirable post IDs must be the same for a regular post"))
                }
            )
            .andThen(
                Completable.defer {
                    // All medias are uploaded
                    val allMediasAreUploaded = post.mediasWithStatus
                        .takeIf { it.isNotEmpty() }
                        ?.all { it.mediaStatusStage == MediaStatusStage.UPLOAD_COMPLETED }
                        ?: false

                    // takeIf turns an empty media list into false, so a post without media is
                    // never published by this method.
                    if (allMediasAreUploaded) {
                        networkInteractor.publishRegularPost(post)
                            .retryOnDisconnect(PUBLISH_RETRY_COUNT)
                            .andThen(Completable.defer { doAfterSuccessfulPublishingRegularPost(post.postId) })
                    } else {
                        Completable.complete()
                    }
                }
            )
            .onErrorResumeNext { throwable ->
                proceedPostingError(post.postId, determinePostPublishingError(post, throwable))
                    .andThen(Completable.error(throwable))
            }
            .subscribeOn(rxSchedulersProvider.io())
    }

    /**
     * Unlike a regular post, each story media gets its own expirable post id. Media are checked
     * concurrently by flatMapCompletable. A failed id request marks only that media with an error
     * and does not fail the whole post. After that, uploads are started and drafts go through
     * saving to the device and publishStoryPost.
     */
    open fun processStoryPost(post: PostWithMediasWithStatus): Completable {
        return Completable
            .defer {
                Observable
                    .fromIterable(post.mediasWithStatus)
                    .flatMapCompletable { mediaWithStatus ->
                        if (mediaWithStatus.expirablePostId.isNullOrBlank()) {
                            // The snapshot's id is blank, so the database is checked next, because
                            // an id may have been saved after this snapshot was taken.
                            dbRepository
                                .requestExpirablePostId(mediaWithStatus.mediaId)
                                .flatMapCompletable { expirablePostId ->
                                    if (expirablePostId.isNone) {
                                        // On failure, saveMediaError maps the throwable: a
                                        // no-connection exception becomes UPLOAD_ERROR and
                                        // anything else becomes GENERAL_ERROR. The saved error
                                        // replaces the failure, so the other media continue.
                                        networkInteractor.requestNewMomentData()
                                            .map { newDraftData -> newDraftData.expirablePostId }
                                            .flatMapCompletable { expirablePostId ->
                                                dbRepository.saveExpirablePostId(mediaWithStatus.mediaId, expirablePostId)
                                            }
                                            .retryOnDisconnect(PUBLISH_RETRY_COUNT)
                                            .onErrorResumeNext { throwable ->
                                                saveMediaError(mediaWithStatus.mediaId, throwable)
                                            }
                                            .subscribeOn(rxSchedulersProvider.io())
                                    } else {
                                        Completable.complete()
                                    }
                                }
                        } else {
                            Completable.complete()
                        }
                    }
            }
            .andThen(Completable.defer { processMediasForPost(post.postId, post.mediasWithStatus) })
            .andThen(
                Completable.defer {
                    if (post.readinessType == PostReadinessType.DRAFT) {
                        saveMediaToDeviceIfNeeded(post)
                            .onErrorComplete()
                            .andThen(Completable.defer { publishStoryPost(post) })
                    } else {
                        Completable.complete()
                    }
                }
            )
            .subscribeOn(rxSchedulersProvider.io())
    }

    /**
     * Fails if any media has an error. When all media are uploaded, it publishes the moments one
     * at a time with concatMap. The first failing moment saves its media error and stops the
     * remaining moments. onErrorReturnItem then turns that failure into a list, so
     * doAfterPublishingStoryPost still runs and sets the final status from the stored stages.
     * Errors outside that inner chain record a post error, remove the story through
     * clearAllPostData, and are re-emitted.
     */
    private fun publishStoryPost(post: PostWithMediasWithStatus): Completable {
        return Completable
            .defer {
                val mediaErrors = post.mediasWithStatus.map { it.mediaError }

                // Same check as for a regular post: one media error rejects the whole story before
                // any moment is published.
                if (mediaErrors.any { it != MediaError.NO_ERROR }) {
                    Completable.error(RuntimeException("At least one media is invalid"))
                } else Completable.complete()
            }
            .andThen(
                Completable.defer {
                    // All medias are uploaded
                    val allMediasAreUploaded = post.mediasWithStatus
                        .takeIf { it.isNotEmpty() }
                        ?.all { it.mediaStatusStage == MediaStatusStage.UPLOAD_COMPLETED }
                        ?: false

                    if (allMediasAreUploaded) {
                        // Only media that have an upload id and no error are published. Media
                        // filtered out here keep their stage, so they count as unpublished in
                        // doAfterPublishingStoryPost.
                        Observable.fromIterable(post.mediasWithStatus)
                            .filter { it.mediaUploadId.isNullOrBlank().not() }
                            .filter { it.mediaError == MediaError.NO_ERROR }
                            .concatMap { mediaWithStatus ->
                                dbRepository
                                    .requestMediaStatusStage(mediaWithStatus.mediaId)
                                    .flatMapCompletable { mediaWithStatusStage ->
                                        if (mediaWithStatusStage == MediaStatusStage.MOMENT_IS_PUBLISHED) {
                                            Completable.complete()
                                        } else {
                                            Completable
                                                .defer { networkInteractor.publishMoment(mediaWithStatus, post) }
                                                .retryOnDisconnect(PUBLISH_RETRY_COUNT)
                                                .andThen(Completable.defer { dbRepository.applyMomentIsPublished(mediaWithStatus.mediaId) })
                                                .onErrorResumeNext { throwable ->
                                                    saveMediaError(mediaWithStatus.mediaId, throwable)
                                                        .andThen(Completable.error(RuntimeException("Failed to publish moment $mediaWithStatus")))
                                                }
                                        }
                                    }
                                    .toSingleDefault(Any())
                                    .toObservable()
                            }
                            .toList()
                            .onErrorReturnItem(listOf(Any()))
                            .flatMapCompletable {
                                // The list contents are not used. This runs both when all moments
                                // succeeded and when the chain stopped at a failed moment.
                                doAfterPublishingStoryPost(post.postId)
                            }
                    } else {
                        Completable.complete()
                    }
                }
            )
            .onErrorResumeNext { throwable ->
                proceedPostingError(post.postId, determinePostPublishingError(post, throwable))
                    // While we do not support drafts and retry for stories, remove the post with error from DB
                    .andThen(Completable.defer { clearAllPostData(post.postId) })
                    .andThen(Completable.error(throwable))
            }
            .subscribeOn(rxSchedulersProvider.io())
    }

    /**
     * Marks the post PUBLISHED before clearAllPostData, whose delayed removal gives observers time
     * to see the status.
     */
    private fun doAfterSuccessfulPublishingRegularPost(postId: String): Completable {
        return Completable
            .defer { dbRepository.setPostPublishingStatus(postId, PostPublishingStatus.PUBLISHED) }
            .andThen(Completable.defer { clearAllPostData(postId) })
    }

    /**
     * Re-reads the post so the count uses the current stages. Example with three media: three
     * published gives PUBLISHED, one gives PARTIALLY_PUBLISHED, none gives MEDIA_UPLOADING_ERROR.
     * An empty media list gives 0 == 0, which is PUBLISHED. The post data is cleared in every
     * case, including when the post is no longer stored.
     */
    private fun doAfterPublishingStoryPost(postId: String): Completable {
        return Single.defer { dbRepository.requestPostWithMedias(postId) }
            .flatMapCompletable { postWithMediasOptional ->
                if (postWithMediasOptional.isNone) {
                    Completable.complete()
                } else {
                    val postWithMedias = postWithMediasOptional.get()
                    val publishedMomentCount = postWithMedias.mediasWithStatus.count {
                        it.mediaStatusStage == MediaStatusStage.MOMENT_IS_PUBLISHED
                    }

                    when {
                        publishedMomentCount == postWithMedias.mediasWithStatus.size -> {
                            dbRepository.setPostPublishingStatus(postId, PostPublishingStatus.PUBLISHED)
                        }
                        0 < publishedMomentCount && publishedMomentCount < postWithMedias.mediasWithStatus.size -> {
                            dbRepository.setPostPublishingStatus(postId, PostPublishingStatus.PARTIALLY_PUBLISHED)
                        }
                        else -> proceedPostingError(postId, PostPublishingError.MEDIA_UPLOADING_ERROR)
                    }
                }
            }
            .andThen(Completable.defer { clearAllPostData(postId) })
    }

    /**
     * Stops media processing, clears temporary files, then removes the post after the delay.
     * doFinally calls stopMonitoring on completion, error or disposal. When this runs inside the
     * monitoring chain, that call disposes the chain's own subscription.
     */
    private fun clearAllPostData(postId: String): Completable {
        return Completable.defer { mediaManagementService.stopMediaProcessing(postId) }
            .andThen(Completable.defer { mediaManagementService.clearTemporaryFiles(postId) })
            .andThen(Completable.defer { Completable.timer(2, TimeUnit.SECONDS).andThen(dbRepository.removePost(postId)) }) // Do it with a delay to let Room to notify observables about the status.
            .doFinally { stopMonitoring(postId) }
    }

    /**
     * Compares the snapshot with the uploads that are running. Example: uploads run for media {1,
     * 2}, and the snapshot holds media 2 and media 3, with 3 at PROCESSING_COMPLETED and no error.
     * mediasToProcess is [3] and mediaIdsToRemove is {1}. Upload 1 is disposed, its backend
     * processing is cancelled if it has an upload id, and then upload 3 starts. The returned
     * Completable does not wait for the uploads to finish.
     */
    private fun processMediasForPost(postId: String, mediasWithStatus: List<MediaWithStatus>): Completable =
        Single
            .fromCallable {
                // The keys are copied under the lock so the set cannot change while the snapshot
                // is filtered.
                val alreadyUploadingMediaIds = synchronized(this@PostPublishingServiceImpl) {
                    postIdToMediaIdToUploadDisposableMap[postId]?.keys?.toSet()
                } ?: emptySet()

                val mediasToProcess: List<MediaWithStatus> = mediasWithStatus.filter {
                    it.mediaId !in alreadyUploadingMediaIds
                            && it.mediaStatusStage != MediaStatusStage.UPLOAD_COMPLETED
                            && it.mediaError == MediaError.NO_ERROR
                }

                // These are media that still have a running upload but no longer belong to the
                // post.
                val mediaIdsToRemove = alreadyUploadingMediaIds - mediasWithStatus.map { it.mediaId }

                mediasToProcess to mediaIdsToRemove
            }
            .flatMap { (mediasToProcess, mediaIdsToRemove) ->
                Completable
                    .fromCallable { disposeMediaUploading(postId, mediaIdsToRemove.toList()) }
                    .andThen(Observable.defer { Observable.fromIterable(mediaIdsToRemove) })
                    .flatMapCompletable { mediaId ->
                        // Notify the backed that the media has been deleted.
                        // Just for optimization. Ignore all errors.
                        dbRepository
                            .requestMediaUploadId(mediaId)
                            .flatMapCompletable { mediaUploadIdOptional ->
                                when (mediaUploadIdOptional) {
                                    is Optional.None -> Completable.complete()
                                    is Optional.Some -> networkInteractor
                                        .cancelMediaProcessing(mediaUploadIdOptional.value)
                                }
                            }
                    }
                    .onErrorComplete()
                    .toSingleDefault(mediasToProcess)
            }
            .flatMapObservable { mediasToProcess -> Observable.fromIterable(mediasToProcess) }
            .filter { mediaWithStatus -> mediaWithStatus.mediaError == MediaError.NO_ERROR } // Ignore medias with error
            .filter { mediaWithStatus -> mediaWithStatus.mediaProcessingResult != null } // We can upload results only
            .filter { mediaWithStatus -> mediaWithStatus.expirablePostId != null }
            .filter { mediaWithStatus -> mediaWithStatus.mediaStatusStage == MediaStatusStage.PROCESSING_COMPLETED }
            .flatMapCompletable { mediaWithStatus ->
                dbRepository.requestMediaStatusStage(mediaWithStatus.mediaId)
                    .flatMapCompletable { mediaStatusStage ->
                        if (mediaStatusStage in listOf(
                                MediaStatusStage.UPLOADING,
                                MediaStatusStage.UPLOAD_COMPLETED,
                                MediaStatusStage.MOMENT_IS_PUBLISHED
                            )
                        ) {
                            // The stage comes from the database, not the snapshot, so media
                            // already uploading, uploaded or published as a moment are not started
                            // again.
                            Completable.complete()
                        } else {
                            // The upload is subscribed on its own and its disposable is stored
                            // under the lock. The creator runs only when the media has no entry,
                            // so at most one upload per media is started here. doFinally removes
                            // the entry when the upload ends or is disposed.
                            putMediaUploadingDisposableIfNotUploading(postId, mediaWithStatus.mediaId) {
                                when (mediaWithStatus.mediaProcessingResult) {
                                    is MediaProcessResult.SingleImageResult -> uploadPhoto(
                                        postId,
                                        mediaWithStatus,
                                        mediaWithStatus.mediaProcessingResult.media
                                    )
                                    is MediaProcessResult.SingleVideoResult -> uploadVideo(
                                        postId,
                                        mediaWithStatus,
                                        mediaWithStatus.mediaProcessingResult.media,
                                        mediaWithStatus.mediaProcessingResult.thumbnail
                                    )
                                    null -> Completable.complete()
                                }
                                    .doFinally { removeMediaUploadDisposable(postId, mediaWithStatus.mediaId) }
                                    .subscribeOn(rxSchedulersProvider.io())
                                    .subscribe()
                            }
                            // Completes at once; the upload keeps running independently of this
                            // chain.
                            Completable.complete()
                        }
                    }
            }
            .subscribeOn(rxSchedulersProvider.io())

    /**
     * Requests upload data for the media's expirable post id, sets progress to 0, and uploads with
     * retries. It then saves the upload id, progress 1 and UPLOAD_COMPLETED inside
     * withTransactionSingle, and asks the backend to start processing. Any failure becomes
     * UPLOAD_ERROR on the media, and an error while saving that is dropped, so the Completable
     * always completes.
     */
    internal fun uploadPhoto(
        postId: String,
        mediasWithStatus: MediaWithStatus,
        mediaUri: MediaUri
    ): Completable = Single
        .defer {
            // requireNotNull throws inside defer, so a missing id becomes an error of the chain
            // and ends in UPLOAD_ERROR instead of a crash.
            networkInteractor.requestNewPhotoUploadData(
                requireNotNull(mediasWithStatus.expirablePostId) { "expirablePostId is null for media $mediasWithStatus" }
            )
        }
        .flatMap { mediaUploadData ->
            dbRepository.applyMediaUploadProgress(mediasWithStatus.mediaId, 0f)
                .toSingleDefault(mediaUploadData)
        }
        .flatMap { mediaUploadData ->
            networkInteractor
                .uploadPhoto(mediaUploadData, mediaUri)
                .retryOnDisconnect(PUBLISH_RETRY_COUNT)
                .toSingleDefault(mediaUploadData)
        }
        .flatMap { mediaUploadData ->
            dbRepository.withTransactionSingle {
                // The upload id is stored before the stage is set to UPLOAD_COMPLETED.
                // publishStoryPost later reads that upload id to decide which moments to publish.
                dbRepository.saveMediaUploadId(mediasWithStatus.mediaId, mediaUploadData.mediaUploadId)
                    .andThen(Completable.defer { dbRepository.applyMediaUploadProgress(mediasWithStatus.mediaId, 1f) })
                    .andThen(Completable.defer { dbRepository.applyMediaUploadCompleted(mediasWithStatus.mediaId) })
                    .toSingleDefault(mediaUploadData)
            }
        }
        .flatMapCompletable { mediaUploadData ->
            networkInteractor.startMediaProcessing(mediaUploadData.mediaUploadId)
        }
        .onErrorResumeNext { throwable ->
            saveMediaError(mediasWithStatus.mediaId, MediaError.UPLOAD_ERROR)
                .onErrorComplete()
        }

    /**
     * Same flow as uploadPhoto, except that the video is uploaded together with its thumbnail.
     */
    internal fun uploadVideo(
        postId: String,
        mediasWithStatus: MediaWithStatus,
        mediaUri: MediaUri,
        mediaThumbnailUri: MediaUri
    ): Completable = Single
        .defer {
            // As in uploadPhoto, a missing expirable post id turns into UPLOAD_ERROR through the
            // error handler below.
            networkInteractor.requestNewVideoUploadData(
                requireNotNull(mediasWithStatus.expirablePostId) { "expirablePostId is null for media $mediasWithStatus" }
            )
        }
        .flatMap { mediaUploadData ->
            dbRepository.applyMediaUploadProgress(mediasWithStatus.mediaId, 0f)
                .toSingleDefault(mediaUploadData)
        }
        .flatMap { mediaUploadData ->
            networkInteractor
                .uploadVideo(
                    videoUploadData = mediaUploadData,
                    localMediaUri = mediaUri,
                    localThumbnailUri = mediaThumbnailUri
                )
                .retryOnDisconnect(PUBLISH_RETRY_COUNT)
                .toSingleDefault(mediaUploadData)
        }
        .flatMap { mediaUploadData ->
            dbRepository.withTransactionSingle {
                // Same ordered writes as in uploadPhoto: upload id first, then progress 1, then
                // UPLOAD_COMPLETED.
                dbRepository.saveMediaUploadId(mediasWithStatus.mediaId, mediaUploadData.mediaUploadId)
                    .andThen(Completable.defer { dbRepository.applyMediaUploadProgress(mediasWithStatus.mediaId, 1f) })
                    .andThen(Completable.defer { dbRepository.applyMediaUploadCompleted(mediasWithStatus.mediaId) })
                    .toSingleDefault(mediaUploadData)
            }
        }
        .flatMapCompletable { mediaUploadData ->
            networkInteractor.startMediaProcessing(mediaUploadData.mediaUploadId)
        }
        .onErrorResumeNext { throwable ->
            saveMediaError(mediasWithStatus.mediaId, MediaError.UPLOAD_ERROR)
                .onErrorComplete()
        }

    /**
     * Runs only when settings.saveMediaToDevice is true; missing settings count as false. Media
     * are handled concurrently. Media already saved or not yet processed are skipped. For the
     * rest, the location is written into images, the media is saved to the gallery, and the media
     * is then marked as saved.
     */
    private fun saveMediaToDeviceIfNeeded(post: PostWithMediasWithStatus): Completable {
        return Single
            .fromCallable { post.additionalData.settings?.saveMediaToDevice ?: false }
            .flatMapCompletable { saveToDevice ->
                if (!saveToDevice) {
                    Completable.complete()
                } else {
                    Observable
                        .fromIterable(post.mediasWithStatus)
                        .flatMap { mediaWithStatus ->
                            dbRepository
                                .requestIsMediaSaved(mediaWithStatus.mediaId)
                                .map { isMediaSaved -> isMediaSaved to mediaWithStatus }
                                .toObservable()
                        }
                        .flatMapCompletable { (isMediaSaved, mediaWithStatus) ->
                            if (isMediaSaved || mediaWithStatus.mediaProcessingResult == null) {
                                Completable.complete()
                            } else {
                                Single.fromCallable { post.additionalData.location?.coordinates.toOptional() }
                                    .flatMapCompletable { coordinatesOptional ->
                                        when (coordinatesOptional) {
                                            is Optional.None -> Completable.complete()
                                            is Optional.Some -> putCoordinatesToMedia(
                                                mediaWithStatus.mediaProcessingResult,
                                                coordinatesOptional.value
                                            )
                                        }
                                    }
                                    .andThen(
                                        Single
                                            .fromCallable {
                                                // getUriToSaveFromResult throws for result types
                                                // other than a single image or video, and
                                                // onErrorComplete below absorbs that.
                                                getUriToSaveFromResult(mediaWithStatus.mediaProcessingResult)
                                            }
                                    )
                                    .flatMapCompletable { uriToSave ->
                                        Completable.fromCallable {
                                            mediaStorageRepository.saveToGallery(uriToSave)
                                        }
                                    }
                                    .onErrorComplete()
                                    .andThen(
                                        Completable.defer {
                                            // Runs after onErrorComplete, so the media is marked
                                            // saved even if writing the location or saving to the
                                            // gallery failed. Such a media is not tried again on
                                            // later snapshots.
                                            dbRepository.setMediaIsSaved(
                                                mediaWithStatus.mediaId,
                                                true
                                            )
                                        }
                                    )
                                    .subscribeOn(rxSchedulersProvider.io())
                            }
                        }
                }
            }
    }

    /**
     * Only single-image results get the location written into their metadata. Any other result
     * completes without changes.
     */
    private fun putCoordinatesToMedia(
        mediaProcessingResult: MediaProcessResult,
        coordinates: Coordinates
    ): Completable {
        return Completable
            .fromCallable {
                when (mediaProcessingResult) {
                    is MediaProcessResult.SingleImageResult ->
                        mediaMetaDataUtils.writeLocation(mediaProcessingResult.media.uri, coordinates)
                    else -> Unit
                }
            }
            .subscribeOn(rxSchedulersProvider.io())
    }

    /**
     * Only single-image and single-video results have a URI to save; any other result throws
     * IllegalArgumentException.
     */
    private fun getUriToSaveFromResult(mediaProcessingResult: MediaProcessResult): Uri = when (mediaProcessingResult) {
        is MediaProcessResult.SingleImageResult -> mediaProcessingResult.media.uri
        is MediaProcessResult.SingleVideoResult -> mediaProcessingResult.media.uri
        else -> throw IllegalArgumentException("Wrong result: $mediaProcessingResult")
    }

    /**
     * Starts monitoring first, which does nothing if the post is already monitored. Then, in one
     * transaction, it clears the expirable ids, sets the post error to UNKNOWN, clears the upload
     * ids, resets every media to PROCESSING_COMPLETED and sets every media error to NO_ERROR. The
     * snapshots produced by these writes pass the UNKNOWN filter, so processing starts again and
     * requests new expirable ids.
     */
    override fun retryPublishingDraft(postId: String): Completable {
        return Completable
            .fromCallable { startMonitoring(postId) }
            .andThen(
                Completable.defer {
                    dbRepository.withTransactionCompletable {
                        Completable.defer { dbRepository.saveExpirablePostIdForAllMedia(postId, null) }
                            .andThen(Completable.defer { dbRepository.applyPostPublishingError(postId, PostPublishingError.UNKNOWN) })
                            .andThen(Single.defer { dbRepository.requestMediaIds(postId) })
                            .flatMap { mediaIds ->
                                dbRepository.clearMediasUploadId(mediaIds).toSingleDefault(mediaIds)
                            }
                            .flatMap { mediaIds ->
                                // Posts with medias stage PROCESSING_COMPLETED can be retried. I.e. PROCESSING_COMPLETED was for the media before. Reset to this stage.
                                dbRepository.setMediasStatusStage(mediaIds, MediaStatusStage.PROCESSING_COMPLETED).toSingleDefault(mediaIds)
                            }
                            .flatMapCompletable { mediaIds ->
                                dbRepository.setMediasError(mediaIds, MediaError.NO_ERROR)
                            }
                    }
                }
            )
    }

    /**
     * Example: an entry for media 5 exists but is disposed. isMediaInProgress is false, but
     * containsKey is true, so the creator is not called and no new upload starts until that entry
     * is removed. The inner map for the post is created on first use.
     */
    @Synchronized
    private fun putMediaUploadingDisposableIfNotUploading(postId: String, mediaId: Long, disposableCreator: () -> Disposable) {
        val isMediaInProgress = postIdToMediaIdToUploadDisposableMap[postId]?.get(mediaId)?.isDisposed?.not() ?: false
        if (isMediaInProgress.not()) {
            if (!postIdToMediaIdToUploadDisposableMap.containsKey(postId)) {
                postIdToMediaIdToUploadDisposableMap[postId] = mutableMapOf()
            }
            if (postIdToMediaIdToUploadDisposableMap[postId]?.containsKey(mediaId) != true) {
                postIdToMediaIdToUploadDisposableMap[postId]?.put(mediaId, disposableCreator())
            }
        }
    }

    /**
     * Called from each upload's doFinally. The outer map entry for the post is kept even when it
     * becomes empty.
     */
    @Synchronized
    internal fun removeMediaUploadDisposable(postId: String, mediaId: Long) {
        postIdToMediaIdToUploadDisposableMap[postId]?.remove(mediaId)
    }

    /**
     * Each listed upload is disposed and its entry removed. Ids without an entry are ignored.
     */
    @Synchronized
    private fun disposeMediaUploading(postId: String, mediaIds: List<Long>) {
        mediaIds.forEach { mediaId ->
            postIdToMediaIdToUploadDisposableMap[postId]?.let { mediaMap ->
                mediaMap[mediaId]?.dispose()
                mediaMap.remove(mediaId)
            }
        }
    }

    /**
     * Example: a no-connection exception is stored as UPLOAD_ERROR; any other throwable is stored
     * as GENERAL_ERROR.
     */
    private fun saveMediaError(mediaId: Long, throwable: Throwable): Completable {
        return saveMediaError(mediaId, toMediaError(throwable))
    }

    private fun saveMediaError(mediaId: Long, mediaError: MediaError): Completable {
        return dbRepository.setMediaError(mediaId, mediaError)
    }

    /**
     * Writes the post error inside withTransactionCompletable. Any error other than UNKNOWN makes
     * the monitoring filter skip later snapshots of the post.
     */
    private fun proceedPostingError(
        postId: String,
        postPublishingError: PostPublishingError
    ): Completable {
        return dbRepository.withTransactionCompletable {
            dbRepository.applyPostPublishingError(postId, postPublishingError)
        }
    }

    /**
     * Only the no-connection exception type counts as an upload error; everything else is a
     * general media error.
     */
    private fun toMediaError(throwable: Throwable): MediaError {
        return if (throwable is GartatroException.NoConnectionException) MediaError.UPLOAD_ERROR
        else MediaError.GENERAL_ERROR
    }

    /**
     * Only the no-connection exception type maps to NETWORK_ERROR; everything else maps to
     * GENERAL_ERROR.
     */
    private fun toPostPublishingError(throwable: Throwable): PostPublishingError {
        return if (throwable is GartatroException.NoConnectionException) PostPublishingError.NETWORK_ERROR
        else PostPublishingError.GENERAL_ERROR
    }

    /**
     * Order of precedence: a media PROCESSING_ERROR wins, then a media UPLOAD_ERROR, then the kind
     * of throwable. It uses the snapshot passed in. Example: a media has UPLOAD_ERROR and the
     * throwable is the no-connection exception; the result is MEDIA_UPLOADING_ERROR, not
     * NETWORK_ERROR.
     */
    private fun determinePostPublishingError(
        post: PostWithMediasWithStatus,
        throwable: Throwable
    ): PostPublishingError {
        if (post.mediasWithStatus.any { it.mediaError == MediaError.PROCESSING_ERROR }) return PostPublishingError.MEDIA_PROCESSING_ERROR
        if (post.mediasWithStatus.any { it.mediaError == MediaError.UPLOAD_ERROR }) return PostPublishingError.MEDIA_UPLOADING_ERROR
        return toPostPublishingError(throwable)
    }

    /**
     * Disposes and forgets the post's database subscription; an unknown id does nothing. Uploads
     * tracked in postIdToMediaIdToUploadDisposableMap are left untouched.
     */
    @Synchronized
    override fun stopMonitoring(postId: String) {
        postObservables[postId]?.dispose()
        postObservables.remove(postId)
    }

    /**
     * Stops media processing, then runs clearAllPostData, which calls stopMediaProcessing again
     * before clearing files, removing the post and stopping monitoring.
     */
    override fun deletePost(postId: String): Completable {
        return Completable.defer { mediaManagementService.stopMediaProcessing(postId) }
            .andThen(Completable.defer { clearAllPostData(postId) })
    }
}
