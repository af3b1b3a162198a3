/*
 * Adapts the home channels' ComplaintRepository to the story player's interface, so a moment can
 * be reported with a reason.
 */
package com.gartatro.android.app.features.storyplayer.repositories

import com.gartatro.android.app.common_models.complaint.ComplaintReason
import com.gartatro.android.app.features.story_player.story_player_ui.server.ComplaintRepository
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Completable

class ComplaintRepositoryImpl(
    private val complaintRepository: com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepository,
    private val schedulersProvider: SchedulersProvider
) : ComplaintRepository {

    override fun complaintMoment(
        momentId: String,
        complaintReason: ComplaintReason
    ): Completable {
        // defer postpones the complaint call until subscription, so each subscription sends a new
        // request, and subscribeOn runs that call on the io scheduler.
        return Completable
            .defer { complaintRepository.complaint(momentId, complaintReason) }
            .subscribeOn(schedulersProvider.io())
    }
}
