/*
 * Declares what the presenter can ask of the screen for a personal moment shown in a group. It
 * matches PersonalMomentView in rendering, messages, playback control, option commands, settings,
 * map, and likes and views lists. It adds openUserProfile and openGroupProfile, and it has no
 * openStoryPosting or closeStoryPlayer.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.location.Coordinates

interface PersonalMomentInGroupView : GenericView {
    fun showMomentInfo(momentItem: MomentItem)

    fun showGeneralError()

    fun showNoConnectionError()

    fun showMediaSavedMessage()

    fun pauseMoment()

    fun resumeMoment()

    fun showOptionsCommands(commands: List<Command<out PersonalMomentCommandContract>>)

    fun dismissOptionsCommands()

    fun showGrantPermissionsInSettingsPopup()

    fun openAppSettings()

    fun openMap(coordinates: Coordinates)

    fun openUserProfile(userKey: String)

    fun openGroupProfile(groupKey: String)

    fun openLikesList(momentId: String)

    fun openViewsList(momentId: String)
}
