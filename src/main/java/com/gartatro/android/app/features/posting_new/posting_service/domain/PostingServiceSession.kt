/*
 * Describes one post being built. The caller sets its role type, then adds, updates, reorders or
 * removes media and sets extra data. After that it starts media processing and either publishes or
 * cancels the post. Progress is observed through the streams of additional data and media with
 * effects.
 */
package com.gartatro.android.app.features.posting_new.posting_service.domain

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PostingServiceSession {

    /**
     * The file provider arrives through a Single, so obtaining it can be asynchronous or fail.
     */
    fun requestTemporaryFileProvider(): Single<PostingServiceFileProvider>

    fun setPostRoleType(postRoleType: PostRoleType): Completable

    fun addMediaToBack(media: MediaProcessorMedia): Completable

    fun addMediasToBack(medias: List<MediaProcessorMedia>): Completable

    /**
     * Replaces the processor media of the existing media id rather than adding a new one.
     */
    fun updateMedia(mediaId: Long, newMedia: MediaProcessorMedia): Completable

    fun removeMedia(mediaId: Long): Completable

    fun removeMedias(mediaIds: List<Long>): Completable

    /**
     * Takes two media ids, not list positions, to pick the items being moved.
     */
    fun changeMediaPosition(fromMediaId: Long, toMediaId: Long): Completable

    fun setPostAdditionalData(postAdditionalData: PostAdditionalData): Completable

    fun startMediaProcessing(): Completable

    fun cancelPost(): Completable

    fun publishPost(): Completable

    fun observePostAdditionalData(): Observable<PostAdditionalData>

    fun observeMediaWithEffects(): Observable<List<MediaData>>
}
