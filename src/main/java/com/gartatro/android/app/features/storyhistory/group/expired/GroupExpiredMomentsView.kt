/*
 * Lists what the presenter can ask the expired-moments screen to do. It can render a list of
 * FlexGridItem rows, open likes, views, a single moment or app settings, and show or dismiss the
 * options and complaint command sheets. It can also show errors, a settings-permission popup and
 * confirmation messages. Each command sheet has both a show and a dismiss method.
 */
package com.gartatro.android.app.features.storyhistory.group.expired

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface GroupExpiredMomentsView : GenericView {

    fun showContent(items: List<FlexGridItem>)

    fun showLikesScreen(momentId: String)

    fun showViewsScreen(momentId: String)

    fun showOptionsCommands(commands: List<Command<out GroupMomentHistoryCommandContract>>)

    fun dismissOptionsCommands()

    fun showNoConnectionError()

    fun showGeneralError()

    fun showGrantPermissionsInSettingsPopup()

    fun openAppSettings()

    /**
     * avatarUrl may be null, while channelName is required. Both are passed alongside the
     * complaint commands.
     */
    fun showComplaintMomentCommands(
        commands: List<Command<out ComplaintMomentCommandContract>>,
        avatarUrl: String?,
        channelName: CharSequence,
    )

    fun dismissComplaintMomentCommands()

    fun showSingleMoment(request: MomentsSourceFactoryRequest.SingleMoment)

    fun showThankYouForComplaintMessage()

    fun showMediaSavedMessage()
}
