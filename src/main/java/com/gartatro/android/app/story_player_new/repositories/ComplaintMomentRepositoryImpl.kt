/*
 * Files a complaint against a moment by passing the moment id to the shared complaint repository
 * as the entity key, together with the chosen reason.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.common_models.complaint.ComplaintReason
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.ComplaintMomentRepository
import io.reactivex.Completable

class ComplaintMomentRepositoryImpl(
    private val complaintRepository: ComplaintRepository
) : ComplaintMomentRepository {
    override fun complaintMoment(
        momentId: String,
        complaintReason: ComplaintReason
    ): Completable {
        // defer delays the call to complaintRepository.complaint until subscription, and repeats
        // it on every subscription. Building the Completable alone sends nothing.
        return Completable.defer {
            complaintRepository.complaint(
                entityKey = momentId,
                reason = complaintReason
            )
        }
    }
}
