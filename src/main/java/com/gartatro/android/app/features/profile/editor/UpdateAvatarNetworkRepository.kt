/*
 * Network operations for the profile photo. The presenter calls them in order:
 * requestUserProfileUploadURL, then uploadPhoto with the local file, then startMediaProcessing
 * with the returned mediaUploadId, then setUserProfileImage. removePhoto clears the photo instead.
 */
package com.gartatro.android.app.features.profile.editor

import com.gartatro.android.app.features.posting_new.posting_service.model.PhotoUploadData
import com.gartatro.android.core.rest.Response
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.Completable
import io.reactivex.Single

interface UpdateAvatarNetworkRepository {
    fun requestUserProfileUploadURL(): Single<PhotoUploadData>
    fun uploadPhoto(photoUploadData: PhotoUploadData, localMediaUri: MediaUri): Completable
    fun startMediaProcessing(mediaUploadId: String): Completable
    fun cancelMediaProcessing(mediaUploadId: String): Completable
    fun setUserProfileImage(photoUploadData: PhotoUploadData): Single<Response<Unit>>
    fun removePhoto(): Single<Response<Unit>>
}
