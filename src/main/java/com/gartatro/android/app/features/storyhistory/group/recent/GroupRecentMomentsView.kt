/*
 * Lists what the presenter can ask the recent-moments screen to do. It has every method of the
 * expired-moments view plus showCreateStoryScreen, which takes the group key. The calls cover
 * rendering FlexGridItem rows, opening likes, views, a single moment or app settings, and showing
 * and dismissing the options and complaint sheets. They also cover showing errors, a
 * settings-permission popup and confirmation messages.
 */
package com.gartatro.android.app.features.storyhistory.group.recent

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface GroupRecentMomentsView : GenericView {

    fun showContent(items: List<FlexGridItem>)

    fun showCreateStoryScreen(groupKey: String)

    fun showLikesScreen(momentId: String)

    fun showViewsScreen(momentId: String)

    fun showOptionsCommands(commands: List<Command<out GroupMomentHistoryCommandContract>>)

    fun dismissOptionsCommands()

    fun showNoConnectionError()

    fun showGeneralError()

    fun showGrantPermissionsInSettingsPopup()

    fun openAppSettings()

    /**
     * avatarUrl is nullable, and channelName is a CharSequence, so styled text can be passed.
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
