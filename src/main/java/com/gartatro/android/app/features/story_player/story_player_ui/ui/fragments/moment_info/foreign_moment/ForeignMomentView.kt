/*
 * Declares what the foreign moment presenter can ask its view to do. It can show moment info and
 * errors, pause or resume the moment, update the like and follow controls, open a profile or a
 * map, and show or dismiss the option and complaint command sheets.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.location.Coordinates

interface ForeignMomentView : GenericView {
    fun showMomentInfo(momentItem: MomentItem)
    fun showGeneralError()
    fun showNoConnectionError()
    fun resumeMoment()
    fun setIsLiked(isLiked: Boolean)
    fun setFollowAction(userFollowAction: UserFollowAction)
    fun openUserProfile(userKey: String)
    fun showOptionsCommands(commands: List<Command<out ForeignMomentCommandContract>>)
    fun dismissOptionsCommands()
    fun pauseMoment()
    /**
     * Both confirmation messages take the display name and the user key of the account the action
     * was about.
     */
    fun showFollowedMessage(name: CharSequence, userKey: String)
    fun showFollowRequestSentMessage(name: CharSequence, userKey: String)
    /**
     * The sheet receives the channel's avatar and name along with the commands, and the avatar url
     * may be null.
     */
    fun showComplaintMomentCommands(commands: List<Command<out ComplaintMomentCommandContract>>,
                                    avatarUrl: String?,
                                    channelName: CharSequence)
    fun dismissComplaintMomentCommands()
    fun showThankYouForComplaintMessage()
    fun openMap(coordinates: Coordinates)
}
