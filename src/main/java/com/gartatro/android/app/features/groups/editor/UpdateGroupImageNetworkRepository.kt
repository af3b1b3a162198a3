/*
 * Network steps for changing a group's photo. requestGroupImageUploadURL returns a media key and
 * an upload URL. uploadPhoto sends the local file's bytes to that URL, and setGroupImage then
 * attaches the media key to the group. removePhoto clears the image, while start and cancel media
 * processing act on an upload id.
 */
package com.gartatro.android.app.features.groups.editor

import com.gartatro.android.app.features.posting_new.posting_service.model.UserGroupPhotoUploadData
import com.gartatro.android.core.rest.Response
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.Completable
import io.reactivex.Single

interface UpdateGroupImageNetworkRepository {

    fun requestGroupImageUploadURL(groupKey: String): Single<UserGroupPhotoUploadData>

    fun uploadPhoto(photoUploadData: UserGroupPhotoUploadData, localMediaUri: MediaUri): Completable

    fun removePhoto(groupKey: String): Single<Response<Unit>>

    fun setGroupImage(mediaKey: String, groupKey: String): Single<Unit>

    fun cancelMediaProcessing(mediaUploadId: String): Completable

    fun startMediaProcessing(mediaUploadId: String): Completable
}
