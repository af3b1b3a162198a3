/*
 * Runs a MediaProcessor for each registered media item and republishes its stage changes through a
 * PublishSubject. mediaProcessingMap holds the latest stage of every known item, and
 * mediaProcessingDisposableMap holds a subscription for every item that has been started; an item
 * with a stage but no disposable entry is waiting. addMedias records new items as Pending and,
 * once startProcessing has set the flag, subscribes every unstarted item. stopProcessing disposes
 * and forgets the subscriptions but keeps the stages, so a later start subscribes again for every
 * recorded item, including completed ones. Mutators and processing callbacks all lock on the
 * instance.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager
import com.gartatro.android.app.features.posting_new.posting_service.impl.model.MediaProcessingMediaWithStage
import com.gartatro.android.app.features.posting_new.posting_service.impl.model.MediaProcessingServiceMedia
import com.gartatro.android.app.features.posting_new.posting_service.impl.model.MediaProcessingServiceStage
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostingServiceSchedulersProvider
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.domain.media_processor.domain.MediaProcessStage
import com.gartatro.android.domain.media_processor.domain.MediaProcessor
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.subjects.PublishSubject

internal class MediaProcessingServiceImpl @AssistedInject constructor(
    private val postingServiceSchedulersProvider: PostingServiceSchedulersProvider,
    private val mediaProcessor: MediaProcessor,
    private val postingProcessServiceAnalyticManager: PostingProcessServiceAnalyticManager
) : MediaProcessingService {

    /**
     * LinkedHashMap keeps insertion order, so processing is started in the order items were added.
     */
    private val mediaProcessingMap: MutableMap<MediaProcessingServiceMedia, MediaProcessingServiceStage> =
        LinkedHashMap()
    /**
     * A key's presence, not the Optional's content, marks an item as started.
     */
    val mediaProcessingDisposableMap: MutableMap<MediaProcessingServiceMedia, Optional<Disposable>> =
        LinkedHashMap()

    /**
     * Emits only to current subscribers and replays nothing, which is why addMedias re-emits the
     * stored stage for an item that is already known.
     */
    private val stageSubject: PublishSubject<MediaProcessingMediaWithStage> = PublishSubject.create()
    /**
     * While false, newly added items stay Pending until startProcessing runs.
     */
    @Volatile
    private var isProcessingStarted: Boolean = false

    override fun addMedia(media: MediaProcessingServiceMedia) {
        addMedias(listOf(media))
    }

    @Synchronized
    override fun addMedias(medias: List<MediaProcessingServiceMedia>) {
        medias.forEach { media ->
            if (mediaProcessingMap.containsKey(media)) {
                // Duplicate add: nothing restarts; the stored stage is re-emitted so a new
                // observer learns the current state. Duplicates are decided by
                // MediaProcessingServiceMedia equality.
                val existingMediaStage = requireNotNull(mediaProcessingMap[media])
                stageSubject.onNext(MediaProcessingMediaWithStage(media, existingMediaStage))
            } else {
                saveStageAndNotify(media, MediaProcessingServiceStage.Pending)
                if (isProcessingStarted) {
                    // Walks all keys but subscribes only those without a disposable entry, so
                    // items already running are left alone.
                    startProcessingForAllMediaIfNotStarted()
                }
            }
        }
    }

    @Synchronized
    override fun applyMedias(medias: List<MediaProcessingServiceMedia>) {
        val currentMedias = mediaProcessingMap.keys.toList()
        // Diff by equality: with current [A, B] and requested [B, C], C is added and A deleted,
        // while B keeps its stage and subscription.
        val addedMedias = medias.minus(currentMedias)
        val deletedMedias = currentMedias.minus(medias).map { it.mediaProcessorMedia }
        removeMedias(deletedMedias)
        addMedias(addedMedias)
    }

    override fun removeMedia(media: MediaProcessorMedia) {
        removeMedias(listOf(media))
    }

    @Synchronized
    override fun removeMedias(medias: List<MediaProcessorMedia>) {
        medias.forEach { media ->
            val mediasToDelete = mutableSetOf<MediaProcessingServiceMedia>()
            // Matches on the wrapped processor media, so every service media wrapping it is
            // removed, whatever its other fields.
            mediaProcessingMap.keys
                .filter { key -> key.mediaProcessorMedia == media }
                .forEach { key ->
                    mediaProcessingDisposableMap[key]?.getOrNull()?.dispose()
                    mediasToDelete.add(key)
                }
            // Removing through the key views drops the entries from both maps, and no stage is
            // emitted for removed items.
            mediaProcessingMap.keys.removeAll(mediasToDelete)
            mediaProcessingDisposableMap.keys.removeAll(mediasToDelete)
        }
    }

    @Synchronized
    override fun startProcessing() {
        isProcessingStarted = true
        startProcessingForAllMediaIfNotStarted()
    }

    @Synchronized
    override fun stopProcessing() {
        isProcessingStarted = false
        // The entries are removed after disposing, so a later start subscribes again.
        mediaProcessingDisposableMap.values.toList().map { disposableOptional ->
            disposableOptional.getOrNull()?.also { it.dispose() }
        }
        mediaProcessingDisposableMap.clear()
    }

    @Synchronized
    override fun clear() {
        // stopProcessing already empties the disposable map; clearing the stages as well forgets
        // every item, while the subject stays open for existing observers.
        stopProcessing()
        mediaProcessingDisposableMap.clear()
        mediaProcessingMap.clear()
    }


    @Synchronized
    private fun startProcessingForAllMediaIfNotStarted() {
        checkLock()

        val mediaToStartProcessing = mediaProcessingMap.keys
        mediaToStartProcessing.forEach { media ->
            if (!mediaProcessingDisposableMap.containsKey(media)) {
                // Processing callbacks are synchronized too, so they wait for this lock and run
                // only after the entry is stored.
                mediaProcessingDisposableMap[media] = Optional.Some(startProcessingMedia(media))
            }
        }
    }

    private fun startProcessingMedia(media: MediaProcessingServiceMedia): Disposable {
        checkLock()

        // defer builds the processor chain at subscription time, so each start calls processMedia
        // afresh. Error stages are logged and passed on as values, whereas a thrown error is
        // logged and then rethrown to reach handleMediaProcessingError.
        return Observable.defer {
            mediaProcessor
                .processMedia(media.mediaProcessorMedia, media.resultUriProvider)
                .flatMap { mediaProcessorStage ->
                    when (mediaProcessorStage) {
                        is MediaProcessStage.Error -> postingProcessServiceAnalyticManager
                            .logProcessingError(mediaProcessorStage.throwable)
                            .andThen(Observable.just(mediaProcessorStage))
                        else -> Observable.just(mediaProcessorStage)
                    }
                }
                .onErrorResumeNext { throwable: Throwable ->
                    postingProcessServiceAnalyticManager.logProcessingError(throwable)
                        .andThen(Observable.error(throwable))
                }
                .subscribeOn(postingServiceSchedulersProvider.mediaProcessing())
        }
            .doOnSubscribe { }
            .doOnNext { result -> logMediaProcessingResult(result) }
            .doOnError { }
            .doOnSubscribe {
                // Runs on the subscribing thread inside the locked start loop, so Started is
                // stored and emitted before any processor stage, which arrives later from the
                // mediaProcessing scheduler.
                saveStageAndNotify(
                    media,
                    MediaProcessingServiceStage.Started
                )
            }
            .subscribe(
                { stage ->
                    handleMediaProcessingStage(
                        media,
                        stage
                    )
                },
                { throwable ->
                    handleMediaProcessingError(
                        media,
                        throwable
                    )
                }
            )
    }

    private fun logMediaProcessingResult(result: MediaProcessStage) {
        when (result) {
            is MediaProcessStage.Error -> {
                val throwable = result.throwable
                if (throwable is CompositeException) {
                    throwable.exceptions.forEach { exception -> }
                }
            }
            else -> return
        }
    }

    private fun saveStageAndNotify(
        media: MediaProcessingServiceMedia,
        stage: MediaProcessingServiceStage
    ) {
        checkLock()

        // Overwrites the previous stage, so only the latest is kept; emitting under the lock keeps
        // the order observers see the same as the order of map updates.
        mediaProcessingMap[media] = stage
        stageSubject.onNext(MediaProcessingMediaWithStage(media, stage))
    }

    @Synchronized
    private fun handleMediaProcessingStage(
        media: MediaProcessingServiceMedia,
        stage: MediaProcessStage
    ) {
        saveStageAndNotify(media, toMediaProcessingServiceStage(stage))
    }

    @Synchronized
    private fun handleMediaProcessingError(
        media: MediaProcessingServiceMedia,
        throwable: Throwable
    ) {
        // The disposable entry stays in place after a failure, so a failed item is not retried
        // until stopProcessing clears the entries and processing starts again.
        saveStageAndNotify(media, MediaProcessingServiceStage.Error(MediaError.PROCESSING_ERROR))
    }

    /**
     * An Error stage and a stream error both end as PROCESSING_ERROR; the original throwable
     * reaches only the analytics log.
     */
    private fun toMediaProcessingServiceStage(stage: MediaProcessStage): MediaProcessingServiceStage = when (stage) {
        is MediaProcessStage.InProgress -> MediaProcessingServiceStage.InProgress(stage.progress)
        is MediaProcessStage.Completed -> MediaProcessingServiceStage.Completed(stage.result)
        is MediaProcessStage.Error -> MediaProcessingServiceStage.Error(MediaError.PROCESSING_ERROR)
    }

    /**
     * Exposes the subject directly; clear does not complete it, so subscribers keep receiving
     * stages after a clear.
     */
    override fun observeMediaProcessing(): Observable<MediaProcessingMediaWithStage> = stageSubject

    private fun checkLock() {
    }

    /**
     * Dagger generates the implementation; with no assisted parameters, create() takes no
     * arguments.
     */
    @AssistedFactory
    interface Factory : MediaProcessingServiceFactory {
        override fun create(): MediaProcessingServiceImpl
    }
}
