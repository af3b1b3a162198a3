/*
 * Saves media chosen in the media processor as rows of a post, together with their effects, as one
 * Completable. Each item goes through three steps: read the post's highest media order, insert a
 * new row placed after it, and read that row back by its row id so the stored mediaId can link
 * each effect row to it. The database calls are made inside the flatMap lambdas, so they run when
 * the returned Completable is subscribed.
 */
package com.gartatro.android.app.features.posting_new.repository

import com.gartatro.android.app.features.post.database.posting.PostingPostMediaEffectTable
import com.gartatro.android.app.features.post.database.posting.PostingPostMediaTable
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.serializeToString

import io.reactivex.Completable
import io.reactivex.Observable


internal class PostingServiceDbRepositoryImplAddMediaProcessorMedias(private val mediaProcessorMedias: List<MediaProcessorMedia>, private val repository: PostingServiceDbRepositoryImpl, private val postId: String) : () -> Completable {
    /**
     * An empty list emits nothing, so the Completable completes without touching the database.
     */
    override fun invoke(): Completable {
        // Each media is appended after the current highest order, then its effects are stored.
        return Observable.fromIterable(mediaProcessorMedias)
            .flatMap {
                // The highest order is read once per item: if the post's highest mediaOrder is 2,
                // this media is inserted with order 3.
                repository.postingDao.requestMaxMediaOrder(postId).flatMap { maxMediaOrder ->
                    repository.postingDao.insertMediaReturnRowId(
                        PostingPostMediaTable(
                            mediaSource = it.mediaSource.serializeToString(),
                            mediaOrder = maxMediaOrder + 1,
                            postId = postId,
                            expirablePostId = null,
                            mediaUploadId = null,
                            mediaProcessingResult = null,
                            mediaProcessingProgress = 0.0f,
                            mediaUploadProgress = 0f,
                            mediaStatusStage = MediaStatusStage.UNKNOWN,
                            mediaError = MediaError.NO_ERROR,
                            savedToDevice = false
                        )
                    )
                }.map { rowId -> rowId to it }.toObservable()
            }.flatMap { (rowId: Long, mediaProcessorMedia: MediaProcessorMedia) ->
                repository.postingDao.requestMediaByRowId(postId, rowId = rowId)
                    .map { mediaProcessorMedia to it }.toObservable()
            }.flatMapCompletable { (mediaProcessorMedia: MediaProcessorMedia, mediaTable: PostingPostMediaTable) ->
                repository.postingDao.insertMediaEffects(mediaProcessorMedia.mediaEffects.map {
                    // Effects are keyed by the mediaId of the row read back, not by the row id the
                    // insert returned; each effect is serialized to a string first.
                    PostingPostMediaEffectTable(
                        mediaId = mediaTable.mediaId,
                        effectData = it.serializeToString()
                    )
                })
            }
    }
}
