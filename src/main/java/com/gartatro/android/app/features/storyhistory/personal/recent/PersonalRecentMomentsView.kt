/*
 * Declares what the personal recent-moments screen can do: show grid items or error states, open
 * likes, views, story creation or a single moment, show or dismiss a sheet of moment commands,
 * confirm a saved media item, and handle permission settings.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface PersonalRecentMomentsView : GenericView {

    /**
     * Takes FlexGridItem lists, the same type that PersonalRecentMomentsContentBuilder.create
     * returns.
     */
    fun showContent(items: List<FlexGridItem>)
    fun showNoConnectionError()
    fun showGeneralError()
    fun showLikesScreen(momentId: String)
    fun showViewsScreen(momentId: String)
    fun showCreateStoryScreen()
    fun showOptionsCommands(commands: List<Command<out PersonalMomentCommandContract>>)
    fun dismissOptionsCommands()
    fun showSingleMoment(request: MomentsSourceFactoryRequest.SingleMoment)
    fun showMediaSavedMessage()
    fun showGrantPermissionsInSettingsPopup()
    fun openAppSettings()
}
