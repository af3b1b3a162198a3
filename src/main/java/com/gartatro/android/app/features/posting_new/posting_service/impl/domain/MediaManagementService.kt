/*
 * Declares the per-post media operations: starting and stopping processing, clearing temporary
 * files, and adding, replacing, removing and reordering media, each as an RxJava Completable.
 * Media are addressed by a post id plus numeric media ids.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceFileProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import io.reactivex.Completable

internal interface MediaManagementService {
    fun startMediaProcessing(postId: String): Completable
    fun stopMediaProcessing(postId: String): Completable
    fun clearTemporaryFiles(postId: String): Completable
    fun createTemporaryFileProviderForPost(postId: String): PostingServiceFileProvider
    fun addMediaToBack(postId: String, media: MediaProcessorMedia): Completable
    fun addMediasToBack(postId: String, medias: List<MediaProcessorMedia>): Completable
    fun updateMedia(postId: String, mediaId: Long, newMedia: MediaProcessorMedia): Completable
    fun removeMedia(postId: String, mediaId: Long): Completable
    fun removeMedias(postId: String, mediaIds: List<Long>): Completable
    fun changeMediaPosition(postId: String, fromMediaId: Long, toMediaId: Long): Completable
    /**
     * Unlike the other mutators, this takes no post id, so the two media ids alone pick the items.
     */
    fun swapMedias(mediaId0: Long, mediaId1: Long): Completable
}
