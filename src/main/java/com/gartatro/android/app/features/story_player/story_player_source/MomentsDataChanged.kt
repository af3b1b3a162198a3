/*
 * Closed set of changes that can be applied to the list of moments held by a moments source.
 * Per-moment actions are keyed by moment id, and follow-state changes are keyed by channel.
 * Because the class is sealed, a when over it can be exhaustive.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.complaint.ComplaintReason
import com.gartatro.android.data_holder.DataChange

import java.util.Date

sealed class MomentsDataChanged : DataChange {
    /**
     * Along with the moment id, a view records its owner, group and location keys and a Date.
     */
    data class View(
        val momentId: String,
        val ownerKey: String,
        val groupKey: String,
        val locationKey: String,
        val date: Date
    ) : MomentsDataChanged()

    data class Like(val momentId: String) : MomentsDataChanged()
    data class UnLike(val momentId: String) : MomentsDataChanged()
    data class Delete(val momentId: String) : MomentsDataChanged()

    data class Complaint(
        val momentId: String, val complaintReason: ComplaintReason
    ) : MomentsDataChanged()

    /**
     * These follow-state cases carry a whole ChannelKey rather than the string user keys used by
     * ChannelInfoDataChange.
     */
    data class Followed(val channelKey: ChannelKey) : MomentsDataChanged()
    data class UnFollowed(val channelKey: ChannelKey) : MomentsDataChanged()
    data class FollowRequested(val channelKey: ChannelKey) : MomentsDataChanged()
}
