/*
 * Blocks, unfollows or reports channels and content, each as an RxJava Completable that signals
 * completion or error.
 */
package com.gartatro.android.comments.data

import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import io.reactivex.Completable

interface ActionsRepository {
    fun blockChannel(channelKey: String): Completable

    fun unfollowChannel(channelKey: String): Completable

    fun complaint(complaintRequestBody: ComplaintRequestBody): Completable
}
