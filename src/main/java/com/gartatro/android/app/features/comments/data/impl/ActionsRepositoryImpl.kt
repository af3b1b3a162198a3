/*
 * Adapts three single-argument action repositories to the Completable-based ActionsRepository.
 * Each method forwards its argument to the matching ActionRepository and keeps only whether the
 * call succeeded or failed.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import com.gartatro.android.comments.data.ActionsRepository
import com.gartatro.android.core.generic.repository.ActionRepository
import io.reactivex.Completable

class ActionsRepositoryImpl(
    private val unfollowUserRepository: ActionRepository<String>,
    private val blockUserRepository: ActionRepository<String>,
    private val complaintRepository: ActionRepository<ComplaintRequestBody>
) : ActionsRepository {

    override fun blockChannel(channelKey: String): Completable {
        // Completable.fromSingle completes when the Single succeeds and passes on its error if it
        // fails. The value the Single emits is discarded.
        return Completable.fromSingle(blockUserRepository.request(channelKey))
    }

    override fun unfollowChannel(channelKey: String): Completable {
        return Completable.fromSingle(unfollowUserRepository.request(channelKey))
    }

    override fun complaint(complaintRequestBody: ComplaintRequestBody): Completable {
        return Completable.fromSingle(complaintRepository.request(complaintRequestBody))
    }
}
