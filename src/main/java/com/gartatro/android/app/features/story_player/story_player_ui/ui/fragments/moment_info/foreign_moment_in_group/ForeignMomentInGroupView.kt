/*
 * Declares what the presenter can make the group foreign-moment screen do. It can pause or resume
 * playback, show moment details and like or follow state, open the map and profiles, show and
 * dismiss the options and complaint lists, and report errors. Each list-showing call has a
 * matching dismiss call.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.location.Coordinates

interface ForeignMomentInGroupView : GenericView {
    fun pauseMoment()
    fun resumeMoment()
    fun showMomentInfo(momentItem: MomentItem)
    fun setIsLiked(isLiked: Boolean)
    fun showFollowGroupButton(show: Boolean)
    fun showFollowedMessage(name: String, groupKey: String)
    /**
     * Coordinates may be null, so implementations must handle a map request that has no location.
     */
    fun openMap(coordinates: Coordinates?)
    fun openUserProfile(userKey: String)
    fun openGroupProfile(groupKey: String)
    fun showOptionsCommands(commands: List<Command<out ForeignMomentCommandContract>>)
    fun dismissOptionsCommands()
    /**
     * The avatar URL and channel name are nullable, so the complaint list must be shown correctly
     * when either is absent.
     */
    fun showComplaintMomentCommands(
        commands: List<Command<out ComplaintMomentCommandContract>>,
        avatarUrl: String?,
        channelName: CharSequence?
    )
    fun dismissComplaintMomentCommands()
    fun showThankYouForComplaintMessage()
    fun showGeneralError()
    fun showNoConnectionError()
}
