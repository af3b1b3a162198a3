/*
 * Declares the posting network calls as RxJava Singles and Completables. These cover fetching new
 * post or moment draft data, fetching photo or video upload data for a post id, uploading local
 * media, starting or cancelling processing by media upload id, and publishing. The upload methods
 * take the PhotoUploadData or VideoUploadData that the matching request methods return.
 */
package com.gartatro.android.app.features.posting_new.posting_service.data

import com.gartatro.android.app.features.posting_new.posting_service.model.MomentPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.NewDraftData
import com.gartatro.android.app.features.posting_new.posting_service.model.PhotoUploadData
import com.gartatro.android.app.features.posting_new.posting_service.model.RegularPostPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.VideoUploadData
import com.gartatro.android.domain.media_processor.domain.model.MediaUri

import io.reactivex.Completable
import io.reactivex.Single

interface PostingNetworkRepository {

    fun requestNewPostData(): Single<NewDraftData>

    fun requestNewMomentData(): Single<NewDraftData>

    fun requestNewPhotoUploadData(postId: String): Single<PhotoUploadData>

    fun requestNewVideoUploadData(postId: String): Single<VideoUploadData>

    fun uploadPhoto(
        photoUploadData: PhotoUploadData,
        localMediaUri: MediaUri
    ): Completable

    /**
     * A video upload needs a second local URI for the thumbnail, alongside the main media file.
     */
    fun uploadVideo(
        videoUploadData: VideoUploadData,
        localMediaUri: MediaUri,
        localThumbnailUri: MediaUri
    ): Completable

    fun startMediaProcessing(mediaUploadId: String): Completable

    fun cancelMediaProcessing(mediaUploadId: String): Completable

    fun publishRegularPost(regularPostPublishingData: RegularPostPublishingData): Completable

    fun publishMoment(momentPublishingData: MomentPublishingData): Completable
}
