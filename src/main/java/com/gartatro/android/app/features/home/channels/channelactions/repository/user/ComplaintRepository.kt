/*
 * Declares the contract for filing a complaint against an entity key with a given reason.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.common_models.complaint.ComplaintReason
import io.reactivex.Completable

interface ComplaintRepository {

    fun complaint(entityKey: String, reason: ComplaintReason): Completable
}
