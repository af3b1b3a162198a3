/*
 * Declares what a presenter can ask of the screen for a personal moment: render a MomentItem, show
 * error and saved-media messages, pause or resume playback, show or dismiss option commands, and
 * open story posting, settings, a map, or the likes and views lists. It can also close the player.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.location.Coordinates

interface PersonalMomentView : GenericView {
    fun showMomentInfo(momentItem: MomentItem)

    fun showGeneralError()

    fun showNoConnectionError()

    fun showMediaSavedMessage()

    fun pauseMoment()

    fun resumeMoment()

    fun openStoryPosting()

    fun closeStoryPlayer()

    /**
     * The list has the same command type as the in-group view's showOptionsCommands, so both
     * screens can show the same command lists.
     */
    fun showOptionsCommands(commands: List<Command<out PersonalMomentCommandContract>>)

    fun dismissOptionsCommands()

    fun showGrantPermissionsInSettingsPopup()

    fun openAppSettings()

    fun openMap(coordinates: Coordinates)

    fun openLikesList(momentId: String)

    fun openViewsList(momentId: String)
}
