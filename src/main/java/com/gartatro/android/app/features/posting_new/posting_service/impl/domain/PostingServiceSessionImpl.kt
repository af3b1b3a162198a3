/*
 * Ties a posting session to one post id, reusing a post stored with SESSION readiness or creating
 * one with a random id. Every operation gets that id from one cached Single, so the lookup or
 * creation runs at most once per instance and later calls reuse its result. Media edits go to
 * MediaManagementService on the io scheduler, while additional data and role type go straight to
 * the repository. Starting processing and publishing both require a role type other than UNKNOWN.
 * Cancelling stops monitoring, stops media processing, removes the post and clears temporary
 * files, in that order.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceFileProvider
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceSession
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID

internal class PostingServiceSessionImpl @AssistedInject constructor(
    private val dbRepository: PostingServiceDbRepository,
    private val mediaManagementService: MediaManagementService,
    private val postPublishingService: PostPublishingService,
    private val schedulerProvider: SchedulersProvider
) : PostingServiceSession {

    /**
     * Lazy plus defer means the database is not touched until the first subscription. cache()
     * shares that single lookup with subscribers that arrive while it is running, then replays the
     * id to later callers. It also replays an error, so a failed first lookup fails every later
     * call on this instance.
     */
    private val postIdSingle: Single<String> by lazy {
        Single
            .defer { findOrCreateNewPostId() }
            .cache()
    }

    /**
     * Built from the cached post id and cached itself, so every call returns the same provider,
     * created once on the io scheduler.
     */
    private val temporaryFileProviderSingle: Single<PostingServiceFileProvider> by lazy {
        postIdSingle
            .flatMap { postId ->
                Single.fromCallable { mediaManagementService.createTemporaryFileProviderForPost(postId) }
            }
            .subscribeOn(schedulerProvider.io())
            .cache()
    }

    override fun requestTemporaryFileProvider(): Single<PostingServiceFileProvider> =
        temporaryFileProviderSingle

    /**
     * An existing session id is reused as is. For a new one, the id is emitted only after
     * putSession completes, so a failed write yields an error rather than an unsaved id.
     */
    private fun findOrCreateNewPostId(): Single<String> =
        Single
            .defer { findSessionInDb() }
            .flatMap { sessionIdOptional ->
                when (sessionIdOptional) {
                    is Optional.Some -> {
                        Single.just(sessionIdOptional.value)
                    }
                    Optional.None -> {
                        Single
                            .fromCallable {
                                // The prefix constant is marked deprecated, so the warning is
                                // suppressed here. The id is "tmp_" followed by the UUID's string
                                // form.
                                @Suppress("DEPRECATION")
                                TEMPORARY_POST_ID_PREFIX +
                                        UUID.randomUUID()
                            }
                            .flatMap { newPostId ->
                                dbRepository
                                    .putSession(newPostId)
                                    .toSingleDefault(newPostId)
                            }
                    }
                }
            }

    /**
     * Emits None when no SESSION post exists, which tells findOrCreateNewPostId to create one.
     * Otherwise it emits the single surviving session id.
     */
    private fun findSessionInDb(): Single<Optional<String>> =
        Single
            .defer {
                dbRepository.requestPostsByReadinessType(PostReadinessType.SESSION)
            }
            .flatMap { dbSessionPostIds ->
                when {
                    dbSessionPostIds.isEmpty() -> {
                        // Nothing has been found in db
                        // Creating new transaction\post-session
                        Single
                            .just(Optional.None)
                    }
                    dbSessionPostIds.size == 1 -> {
                        // Found exactly one record in db
                        // Returning it
                        Single
                            .just(Optional.Some(dbSessionPostIds.last()))
                    }
                    // With several session posts, the last one in the list is kept and the others
                    // are deleted. For example, [a, b, c] keeps c and deletes a and b.
                    dbSessionPostIds.size > 1 -> {
                        // Found more that one record in db
                        // Deleting all but one
                        val result = dbSessionPostIds.last()
                        // The kept id is emitted only after the deletion completes. If deletion
                        // fails, the whole id lookup fails, and cache() on postIdSingle then
                        // replays that failure.
                        deletePostsWithTemporaryFiles(
                            dbSessionPostIds - result,
                            dbRepository,
                            mediaManagementService
                        ).toSingleDefault(Optional.Some(result))
                    }
                    else -> {
                        // this option is not possible
                        // but anyway - lets just create new session
                        Single
                            .just(Optional.None)
                    }

                }
            }

    /**
     * subscribeOn(io) makes the id lookup and the delegated call start on the io scheduler. The
     * other media edit methods below follow the same pattern.
     */
    override fun updateMedia(mediaId: Long, newMedia: MediaProcessorMedia): Completable =
        postIdSingle
            .flatMapCompletable { postId ->
                mediaManagementService.updateMedia(postId, mediaId, newMedia)
            }
            .subscribeOn(schedulerProvider.io())

    override fun addMediaToBack(media: MediaProcessorMedia): Completable =
        postIdSingle
            .flatMapCompletable { postId ->
                mediaManagementService.addMediaToBack(postId, media)
            }
            .subscribeOn(schedulerProvider.io())

    override fun addMediasToBack(medias: List<MediaProcessorMedia>): Completable =
        postIdSingle
            .flatMapCompletable { postId ->
                mediaManagementService.addMediasToBack(postId, medias)
            }
            .subscribeOn(schedulerProvider.io())

    override fun removeMedia(mediaId: Long): Completable =
        postIdSingle
            .flatMapCompletable { postId ->
                mediaManagementService.removeMedia(postId, mediaId)
            }
            .subscribeOn(schedulerProvider.io())

    override fun removeMedias(mediaIds: List<Long>): Completable =
        postIdSingle
            .flatMapCompletable { postId ->
                mediaManagementService.removeMedias(postId, mediaIds)
            }
            .subscribeOn(schedulerProvider.io())

    override fun changeMediaPosition(fromMediaId: Long, toMediaId: Long): Completable =
        postIdSingle
            .flatMapCompletable { postId ->
                mediaManagementService.changeMediaPosition(postId, fromMediaId, toMediaId)
            }
            .subscribeOn(schedulerProvider.io())

    /**
     * The stream first waits for the post id, then follows the repository's media stream for that
     * post for as long as it is subscribed.
     */
    override fun observeMediaWithEffects(): Observable<List<MediaData>> =
        postIdSingle
            .flatMapObservable { postId -> dbRepository.observeMediaData(postId) }
            .subscribeOn(schedulerProvider.io())

    /**
     * Unlike observeMediaWithEffects, no subscribeOn is applied here or in the two setters below,
     * so the work starts on the subscribing thread.
     */
    override fun observePostAdditionalData(): Observable<PostAdditionalData> =
        postIdSingle
            .flatMapObservable { postId -> dbRepository.observePostAdditionalData(postId) }

    override fun setPostAdditionalData(postAdditionalData: PostAdditionalData): Completable =
        postIdSingle
            .flatMapCompletable { postId ->
                dbRepository.setPostAdditionalData(postId, postAdditionalData)
            }

    override fun setPostRoleType(postRoleType: PostRoleType): Completable =
        postIdSingle
            .flatMapCompletable { postId -> dbRepository.setPostRoleType(postId, postRoleType) }

    /**
     * The role check runs first, so an UNKNOWN role ends the chain with an error before monitoring
     * or media processing begins. Monitoring is started before media processing.
     */
    override fun startMediaProcessing(): Completable =
        postIdSingle
            .flatMap { postId -> checkPostRoleTypeIsSet(postId).toSingleDefault(postId) }
            .flatMap { postId ->
                Completable.fromCallable { postPublishingService.startMonitoring(postId) }
                    .toSingleDefault(postId)
            }
            .flatMapCompletable { postId -> mediaManagementService.startMediaProcessing(postId) }

    /**
     * Uses the same role check as startMediaProcessing. The post is moved to draft only when the
     * role is set.
     */
    override fun publishPost(): Completable =
        postIdSingle
            .flatMap { postId -> checkPostRoleTypeIsSet(postId).toSingleDefault(postId) }
            .flatMapCompletable { postId -> dbRepository.moveToDraft(postId) }

    /**
     * defer makes the role type be read fresh from the repository on each subscription instead of
     * once when the chain is built.
     */
    private fun checkPostRoleTypeIsSet(postId: String): Completable =
         Single
            .defer { dbRepository.requestPostRoleType(postId) }
            .flatMapCompletable { postRoleType ->
                if (postRoleType == PostRoleType.UNKNOWN) {
                    // The error is delivered through the Completable rather than thrown, so the
                    // caller's onError receives it.
                    Completable.error(IllegalStateException("Post role type is not set"))
                } else {
                    Completable.complete()
                }
            }

    /**
     * All four steps run in the block passed to withTransactionCompletable. If no session post
     * exists yet, the first subscription to postIdSingle creates one before cancelling it.
     */
    override fun cancelPost(): Completable =
        dbRepository.withTransactionCompletable {
            postIdSingle.flatMapCompletable { postId ->
                Completable.fromCallable { postPublishingService.stopMonitoring(postId) }
            }
                .andThen(
                    Completable.defer {
                        // defer keeps each later step from building its chain until the step
                        // before it completes. Any failure skips the remaining steps.
                        postIdSingle.flatMapCompletable { postId ->
                            mediaManagementService.stopMediaProcessing(postId)
                        }
                    }
                )
                .andThen(
                    Completable.defer {
                        postIdSingle.flatMapCompletable { postId ->
                            dbRepository.removePost(postId)
                        }

                    }
                )
                .andThen(
                    Completable.defer {
                        // Temporary files are cleared only after the post has been removed from
                        // the repository.
                        postIdSingle.flatMapCompletable { postId ->
                            mediaManagementService.clearTemporaryFiles(postId)
                        }
                    }
                )
        }

    /**
     * create() takes no arguments. Each session it returns holds its own cached id and file
     * provider.
     */
    @AssistedFactory
    interface Factory : PostingServiceSessionFactory {
        override fun create(): PostingServiceSessionImpl
    }

    private companion object {
        @Deprecated("Debug data")
        const val TEMPORARY_POST_ID_PREFIX = "tmp_"
    }
}
