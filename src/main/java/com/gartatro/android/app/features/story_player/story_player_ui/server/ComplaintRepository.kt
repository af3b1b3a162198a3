/*
 * Reports a moment for a given ComplaintReason; the Completable signals only success or failure
 * and carries no value.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.server

import com.gartatro.android.app.common_models.complaint.ComplaintReason
import io.reactivex.Completable

interface ComplaintRepository {
    fun complaintMoment(momentId: String, complaintReason: ComplaintReason): Completable
}
