/*
 * Declares what a presenter can ask the personal expired moments screen to do, on top of
 * GenericView. This covers rendering grid content, opening the likes, views and single-moment
 * screens, showing or dismissing option commands, opening app settings, and reporting errors,
 * saved media and the permissions popup.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface PersonalExpiredMomentsView : GenericView {

    fun showLikesScreen(momentId: String)
    fun showViewsScreen(momentId: String)
    /**
     * Because of the out projection, a Command whose contract is any subtype of
     * PersonalMomentCommandContract can be included.
     */
    fun showOptionsCommands(commands: List<Command<out PersonalMomentCommandContract>>)
    fun showGrantPermissionsInSettingsPopup()
    fun showGeneralError()
    fun showNoConnectionError()
    fun openAppSettings()
    fun showSingleMoment(singleMoment: MomentsSourceFactoryRequest.SingleMoment)
    fun showContent(items: List<FlexGridItem>)
    fun showMediaSavedMessage()
    fun dismissOptionsCommands()
}
