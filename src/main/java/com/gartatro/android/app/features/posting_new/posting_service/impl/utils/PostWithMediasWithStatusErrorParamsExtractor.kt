/*
 * Declares asynchronous sources of string key-value error parameters, one for a single media item
 * within a post and one for the whole post; callers must subscribe to each Single to receive its
 * map.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.utils

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostWithMediasWithStatus

import io.reactivex.Single

interface PostWithMediasWithStatusErrorParamsExtractor {

    fun extractMomentsErrorParams(
        mediaWithStatus: MediaWithStatus,
        post: PostWithMediasWithStatus
    ): Single<Map<String, String>>

    fun extractPostErrorParams(
        post: PostWithMediasWithStatus
    ): Single<Map<String, String>>

}
