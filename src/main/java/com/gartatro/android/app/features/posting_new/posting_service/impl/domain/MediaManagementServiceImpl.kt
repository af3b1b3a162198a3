/*
 * Keeps a post's media rows in the database in step with a per-post media processing service, and
 * writes that service's progress back to the database. A post gets its service and stage
 * subscription from startMediaProcessing, which stores them in a map keyed by post id. Until then,
 * and after stopMediaProcessing, add, remove and update calls change only the database, because
 * every lookup of the service returns null. Add, remove, update and reorder each run inside a
 * database transaction, with database writes first and processing changes after. Stages reported
 * by a service are turned into progress, result and error writes by saveStageToDb.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingDirectoryManager
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceFileProvider
import com.gartatro.android.app.features.posting_new.posting_service.impl.model.MediaProcessingServiceMedia
import com.gartatro.android.app.features.posting_new.posting_service.impl.model.MediaProcessingServiceStage
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

class MediaManagementServiceImpl @Inject constructor(
    private val mediaProcessingServiceFactory: MediaProcessingServiceFactory,
    private val dbRepository: PostingServiceDbRepository,
    private val postingDirectoryManager: PostingDirectoryManager,
    override val rxSchedulersProvider: SchedulersProvider
) : MediaManagementService, RxContext {
    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    private val mediaProcessingDisposables = mutableMapOf<String, MediaProcessingPostData>()

    override fun createTemporaryFileProviderForPost(postId: String): PostingServiceFileProvider {
        // Returns a new provider on each call, but providers for the same post compare equal
        // because equals and hashCode use only postId.
        return PostingServiceFileProviderImpl(postId)
    }

    override fun clearTemporaryFiles(postId: String): Completable {
        return Completable
            .fromCallable {
                // Runs on the io scheduler when subscribed, so a failure in clearFiles reaches the
                // subscriber as an error.
                postingDirectoryManager.clearFiles(postId)
            }
            .subscribeOn(rxSchedulersProvider.io())
    }

    override fun addMediaToBack(postId: String, media: MediaProcessorMedia): Completable {
        // Wraps the single media in a list so that one add takes the same transactional path as a
        // batch.
        return addMediasToBack(postId, listOf(media))
    }

    override fun addMediasToBack(postId: String, medias: List<MediaProcessorMedia>): Completable {
        // The insert is deferred so it runs at subscription, inside the transaction. The
        // processing service is only told about the medias after the insert completes.
        return dbRepository.withTransactionCompletable {
            Completable.defer {
                dbRepository.addMediaProcessorMedias(
                    postId = postId,
                    mediaProcessorMedias = medias
                )
            }.andThen(Completable.fromCallable {
                // When no service is running for the post this does nothing. The rows stay without
                // a result, and startMediaProcessing queues them later because it picks up every
                // media whose result is null.
                getMediaProcessingServiceForPost(postId)?.addMedias(
                    medias = medias.map {
                        MediaProcessingServiceMedia(
                            mediaProcessorMedia = it,
                            resultUriProvider = createMediaResultFileProviderForPost(postId)
                        )
                    }
                )
            })
        }
    }

    override fun removeMedia(postId: String, mediaId: Long): Completable {
        return removeMedias(postId, listOf(mediaId))
    }

    /**
     * For each id, processing is stopped only when no other media of the post shares its processor
     * media. The sharing check runs before each row is deleted, because the count has to include
     * the row itself; the row is deleted right after, so later ids no longer count it.
     */
    override fun removeMedias(postId: String, mediaIds: List<Long>): Completable {
        return dbRepository.withTransactionCompletable {
            Observable
                .defer {
                    // concatMapCompletable handles ids one at a time and in list order. This lets
                    // each sharing check see the deletions made for earlier ids.
                    Observable.fromIterable(mediaIds)
                }
                .concatMapCompletable { mediaId ->
                    Single
                        .defer {
                            // If this lookup or the sharing check fails, the onErrorComplete below
                            // swallows the error, so the delete for this id still runs.
                            dbRepository.requestMediaProcessorMedia(mediaId)
                        }
                        .flatMap { mediaProcessorMedia ->
                            isMediaProcessorMediaBelongsToAnotherMedia(
                                postId = postId,
                                mediaProcessorMedia = mediaProcessorMedia
                            )
                                .map {
                                    it to mediaProcessorMedia
                                }
                        }
                        .flatMapCompletable { pair ->
                            val isOldMediaProcessorMediaBelongsToAnotherMedia = pair.first
                            val mediaProcessorMedia = pair.second

                            if (!isOldMediaProcessorMediaBelongsToAnotherMedia) {
                                // Example: if two media of the post point at the same processor
                                // media, the count is 2, so processing continues for the other
                                // row. If the count is 1, processing of that processor media is
                                // dropped.
                                removeMediaFromMediaProcessing(postId, mediaProcessorMedia)
                            } else {
                                Completable.complete()
                            }
                        }
                        .onErrorComplete()
                        .andThen(
                            Completable.defer {
                                dbRepository.removeMedias(listOf(mediaId))
                            }
                        )
                }
                .andThen(
                    Completable.defer {
                        dbRepository.removeMedias(mediaIds)
                    }
                )
        }
    }

    /**
     * Counts the post's rows that reference this processor media, and the row being changed is
     * included in that count. So the result is true only when the count is 2 or more, and a count
     * of 1 gives false.
     */
    private fun isMediaProcessorMediaBelongsToAnotherMedia(
        postId: String,
        mediaProcessorMedia: MediaProcessorMedia
    ): Single<Boolean> {
        return dbRepository
            .requestMediaProcessorMediaCount(
                postId = postId,
                mediaProcessorMedia = mediaProcessorMedia
            )
            .map {
                it > 1
            }
    }

    private fun removeMediaFromMediaProcessing(
        postId: String,
        mediaProcessorMedia: MediaProcessorMedia
    ): Completable {
        // The call is deferred to subscription. If no service is running for the post, nothing
        // happens.
        return Completable.fromCallable {
            getMediaProcessingServiceForPost(postId)
                ?.removeMedia(mediaProcessorMedia)
        }
    }

    override fun updateMedia(
        postId: String,
        mediaId: Long,
        newMedia: MediaProcessorMedia
    ): Completable {
        // The sharing check has to run before applyMediaProcessorMedia rewrites the row. After the
        // rewrite the old processor media is no longer counted for this row, so the count would
        // drop by one.
        return dbRepository.withTransactionCompletable {
            Single.defer {
                dbRepository.requestMediaProcessorMedia(mediaId)
            }
                .flatMapCompletable { oldMediaProcessorMedia ->
                    if (oldMediaProcessorMedia == newMedia) {
                        Completable.complete()
                    } else {
                        isMediaProcessorMediaBelongsToAnotherMedia(
                            postId = postId,
                            mediaProcessorMedia = oldMediaProcessorMedia
                        )
                            .flatMapCompletable { oldMediaProcessorMediaBelongsToAnotherMedia ->
                                dbRepository.applyMediaProcessorMedia(
                                    mediaId = mediaId,
                                    mediaProcessorMedia = newMedia
                                ).andThen(
                                    Completable.defer {
                                        if (!oldMediaProcessorMediaBelongsToAnotherMedia) {
                                            // Old processing stops only when no other row of the
                                            // post still uses it. For example, with a count of 2
                                            // the old media keeps processing for the other row,
                                            // and the new one is still added.
                                            removeMediaFromMediaProcessing(postId, oldMediaProcessorMedia)
                                        } else {
                                            Completable.complete()
                                        }
                                    }
                                ).andThen(
                                    Completable.defer {
                                        Completable.fromCallable {
                                            getMediaProcessingServiceForPost(postId)?.addMedia(
                                                MediaProcessingServiceMedia(
                                                    mediaProcessorMedia = newMedia,
                                                    resultUriProvider = createMediaResultFileProviderForPost(postId)
                                                )
                                            )
                                        }
                                    }
                                )
                            }
                    }
                }
        }
    }

    override fun swapMedias(mediaId0: Long, mediaId1: Long): Completable {
        return Completable.defer {
            // Runs outside any transaction; the swap only starts when the Completable is
            // subscribed.
            dbRepository.swapMediasOrder(
                mediaId0 = mediaId0,
                mediaId1 = mediaId1
            )
        }
    }

    override fun changeMediaPosition(postId: String, fromMediaId: Long, toMediaId: Long): Completable {
        return dbRepository.withTransactionCompletable {
            // Moves fromMediaId onto toMediaId's position by swapping it with each id in between.
            // Example: ids [1,2,3,4], from 1 to 3 gives the range [1,2,3], then [2,3] after
            // removing 1. swap(1,2) yields 2,1,3,4 and swap(1,3) yields 2,3,1,4. From 3 to 1, the
            // range is reversed to [3,2,1], leaving [2,1], and the order ends as 3,1,2,4.
            dbRepository
                .requestMediaIds(postId)
                .map { allMediaIds ->
                    getMediaIdsBetweenInclusive(
                        allMediaIds = allMediaIds,
                        fromMediaId = fromMediaId,
                        toMediaId = toMediaId
                    )
                }
                .filter { mediaIds ->
                    mediaIds.size > 1 // this means that there are at least 2 elements in the list
                }
                .map { mediaIds ->
                    // reverse the list if the destination lies before the source
                    val fromMediaIndex = mediaIds.indexOfFirst { it == fromMediaId }
                    // When either id is missing the range is empty, and when from equals to it has
                    // one element. In both cases the filter drops it and nothing is swapped.
                    val toMediaIndex = mediaIds.indexOfFirst { it == toMediaId }

                    if (fromMediaIndex > toMediaIndex) mediaIds.asReversed() else mediaIds
                }
                .flatMapObservable { mediaIds ->
                    // skip the moved media itself, it is swapped step by step with the others
                    Observable.fromIterable(mediaIds - fromMediaId)
                }
                .concatMapCompletable { nextMediaId ->
                    dbRepository.swapMediasOrder(
                        mediaId0 = fromMediaId,
                        mediaId1 = nextMediaId
                    )
                }
        }
    }

    @Synchronized
    override fun startMediaProcessing(postId: String): Completable {
        // This runs at call time, not at subscription. Because the creator is only used when the
        // map has no entry, a second start keeps the first service and subscription; it still
        // queues the unfinished medias again on that service.
        putMediaProcessingData(postId) {
            val mediaProcessingService = mediaProcessingServiceFactory.create()
            // The stage subscription is set up before startProcessing is called in also. Each
            // stage's save error is swallowed by onErrorComplete, so one failed write does not end
            // the subscription.
            MediaProcessingPostData(
                mediaProcessingDisposable = mediaProcessingService
                    .observeMediaProcessing()
                    .flatMapCompletable { stage ->
                        saveStageToDb(
                            postId = postId,
                            mediaProcessorMedia = stage.media.mediaProcessorMedia,
                            mediaProcessStage = stage.stage
                        ).onErrorComplete()
                    }
                    .subscribe({ }, { }),
                mediaProcessingService = mediaProcessingService
            ).also {
                mediaProcessingService.startProcessing()
            }
        }
        return dbRepository
            .requestMediaStatus(postId)
            .map { mediaList ->
                mediaList
                    .filter {
                        // A null result marks media that has not finished processing; completed
                        // media are not queued again.
                        it.mediaProcessingResult == null
                    }
            }
            .doOnSuccess { mediasWithNoResult ->
                getMediaProcessingServiceForPost(postId)?.addMedias(
                    medias = mediasWithNoResult
                        .map {
                            MediaProcessingServiceMedia(
                                mediaProcessorMedia = it.mediaProcessorMedia,
                                resultUriProvider = createMediaResultFileProviderForPost(postId)
                            )
                        }
                )
            }
            .ignoreElement()
    }

    @Synchronized
    override fun stopMediaProcessing(postId: String): Completable {
        return Completable.fromCallable {
            // The cancel runs at subscription, so the @Synchronized on this method only covers
            // building the Completable. cancelProcessingForPost takes the lock itself.
            cancelProcessingForPost(postId)
        }
    }

    @Synchronized
    internal fun putMediaProcessingData(postId: String, mediaProcessingPostDataCreator: () -> MediaProcessingPostData) {
        if (!mediaProcessingDisposables.containsKey(postId)) {
            // The creator is called only when no entry exists, so the first start for a post wins.
            mediaProcessingDisposables[postId] = mediaProcessingPostDataCreator()
        }
    }

    @Synchronized
    private fun cancelProcessingForPost(postId: String) {
        // Clears the service, disposes the stage subscription, then drops the entry. Once the
        // entry is gone, later edits touch only the database, and the next start creates a fresh
        // service.
        mediaProcessingDisposables[postId]?.mediaProcessingService?.clear()
        mediaProcessingDisposables[postId]?.mediaProcessingDisposable?.dispose()
        mediaProcessingDisposables.remove(postId)
    }

    @Synchronized
    private fun getMediaProcessingServiceForPost(postId: String): MediaProcessingService? {
        return mediaProcessingDisposables[postId]?.mediaProcessingService
    }

    private fun saveStageToDb(
        postId: String,
        mediaProcessorMedia: MediaProcessorMedia,
        mediaProcessStage: MediaProcessingServiceStage
    ): Completable {
        return Completable.defer {
            // InProgress and Completed both reset the error to NO_ERROR after writing progress or
            // the result, so an earlier error is cleared once the media moves on. An Error stage
            // writes only the error, and any other stage type writes nothing.
            when (mediaProcessStage) {
                is MediaProcessingServiceStage.InProgress -> {
                    dbRepository.applyMediaProcessingProgress(
                        postId = postId,
                        mediaProcessorMedia = mediaProcessorMedia,
                        newProgress = mediaProcessStage.progress
                    ).andThen(
                        Completable.defer {
                            dbRepository.applyMediaProcessingError(
                                postId = postId,
                                mediaProcessorMedia = mediaProcessorMedia,
                                newError = MediaError.NO_ERROR
                            )
                        }
                    )
                }
                is MediaProcessingServiceStage.Completed -> {
                    dbRepository.applyMediaProcessingCompleted(
                        postId = postId,
                        mediaProcessorMedia = mediaProcessorMedia,
                        mediaProcessResult = mediaProcessStage.result
                    ).andThen(
                        Completable.defer {
                            dbRepository.applyMediaProcessingError(
                                postId = postId,
                                mediaProcessorMedia = mediaProcessorMedia,
                                newError = MediaError.NO_ERROR
                            )
                        }
                    )
                }
                is MediaProcessingServiceStage.Error -> {
                    dbRepository.applyMediaProcessingError(
                        postId = postId,
                        mediaProcessorMedia = mediaProcessorMedia,
                        newError = mediaProcessStage.mediaError
                    )
                }
                else -> {
                    Completable.complete()
                }
            }
        }
    }

    private fun createMediaResultFileProviderForPost(postId: String): MediaResultFileProvider {
        // The same class serves as both the temporary file provider and the result file provider
        // for a post.
        return PostingServiceFileProviderImpl(postId)
    }

    private fun getMediaIdsBetweenInclusive(
        allMediaIds: List<Long>,
        fromMediaId: Long,
        toMediaId: Long
    ): List<Long> {
        // The range is always returned in list order, from the lower index to the higher. subList
        // excludes its end, so the element at the higher index is appended. Example: [5,6,7] with
        // from 7 and to 5 gives subList(0,2)=[5,6] plus 7, that is [5,6,7]. Equal ids give a
        // one-element list.
        val fromIndex = allMediaIds.indexOfFirst { it == fromMediaId }
        val toIndex = allMediaIds.indexOfFirst { it == toMediaId }

        if (fromIndex < 0 || toIndex < 0) return listOf()

        return if (fromIndex < toIndex)
            allMediaIds.subList(fromIndex, toIndex) + allMediaIds[toIndex]
        else
            allMediaIds.subList(toIndex, fromIndex) + allMediaIds[fromIndex]
    }

    private inner class PostingServiceFileProviderImpl(private val postId: String) :
        PostingServiceFileProvider,
        MediaResultFileProvider {
        override fun createVideoFile(): File {
            // Creates the file through the directory manager under this post's id, with the given
            // extension.
            return postingDirectoryManager.createCacheFile(postId, ".mp4")
        }

        override fun createPhotoFile(): File {
            return postingDirectoryManager.createCacheFile(postId, ".jpg")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only the exact same class counts as equal, and then only the post id is compared;
            // hashCode uses the same field so the two stay consistent.
            if (javaClass != other?.javaClass) return false

            other as PostingServiceFileProviderImpl

            if (postId != other.postId) return false

            return true
        }

        override fun hashCode(): Int {
            return postId.hashCode()
        }
    }

    /**
     * Both fields are mutable and nullable, but in the code here they are set once, when
     * startMediaProcessing creates the entry.
     */
    class MediaProcessingPostData(
        var mediaProcessingDisposable: Disposable? = null,
        var mediaProcessingService: MediaProcessingService? = null
    )
}
