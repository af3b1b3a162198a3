/*
 * Declares the server calls used in posting: fetching data for new posts, moments and media
 * uploads, uploading files, starting or cancelling server-side processing, and publishing.
 */
package com.gartatro.android.app.features.posting_new.posting_service.domain

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.NewDraftData
import com.gartatro.android.app.features.posting_new.posting_service.model.PhotoUploadData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostWithMediasWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.VideoUploadData
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.Completable
import io.reactivex.Single

interface PostingNetworkInteractor {

    fun publishRegularPost(post: PostWithMediasWithStatus): Completable

    /**
     * A moment is published from one media item together with its owning post.
     */
    fun publishMoment(mediaWithStatus: MediaWithStatus, post: PostWithMediasWithStatus): Completable

    fun requestNewPostData(): Single<NewDraftData>

    fun requestNewMomentData(): Single<NewDraftData>

    fun requestNewPhotoUploadData(postId: String): Single<PhotoUploadData>

    fun requestNewVideoUploadData(postId: String): Single<VideoUploadData>

    /**
     * Video uploads also need a local thumbnail Uri; photo uploads take only the media Uri.
     */
    fun uploadVideo(videoUploadData: VideoUploadData, localMediaUri: MediaUri, localThumbnailUri: MediaUri): Completable

    fun uploadPhoto(photoUploadData: PhotoUploadData, localMediaUri: MediaUri): Completable

    /**
     * Keyed by the media upload id string, the same type PostingServiceDbRepository stores per
     * media.
     */
    fun startMediaProcessing(mediaUploadId: String): Completable

    fun cancelMediaProcessing(mediaUploadId: String): Completable
}
