/*
 * Files a complaint against a moment with a reason, as a Completable carrying no result value.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.moment

import com.gartatro.android.app.common_models.complaint.ComplaintReason
import io.reactivex.Completable

interface ComplaintMomentRepository {
    fun complaintMoment(momentId: String, complaintReason: ComplaintReason): Completable
}
