/*
 * Holds shared builders for profile screens. Two functions pick the follow-related action for
 * another user, and two create the local edit-profile and settings actions. The follow pair differ
 * only in that the WithUserData variant also hands the user itself to the followee menu.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.core.utils.stringFromWithAppContext

fun followUserToggleAction(foreignProfileData: ForeignUser): List<GenericAction<*>> {
    // Following is checked before a pending request, so a user flagged both ways gets the followee
    // menu. Only users neither followed nor requested get a follow action, which is told whether
    // the account is private.
    return when {
        foreignProfileData.isFollowing -> listOf(
            followeeActionsMenu(
                unfollowChannelFollowingMenuAction(
                    foreignProfileData.channelKey.value
                )
            )
        )

        foreignProfileData.isRequested -> {
            listOf(
                cancelFollowRequestAction(foreignProfileData.channelKey.value)
            )
        }

        else -> listOf(
            getFollowAction(foreignProfileData.channelKey.value, foreignProfileData.isPrivate)
        )
    }
}

fun followUserToggleActionWithUserData(foreignProfileData: ForeignUser): List<GenericAction<*>> {
    return when {
        // Same branch order as followUserToggleAction. The cast to ChannelInfoFacade throws if
        // this ForeignUser is not one.
        foreignProfileData.isFollowing -> listOf(
            followeeActionsMenuWithChannelData(
                foreignProfileData as ChannelInfoFacade,
                unfollowChannelFollowingMenuAction(
                    foreignProfileData.channelKey.value
                )
            )
        )

        foreignProfileData.isRequested -> {
            listOf(
                cancelFollowRequestAction(foreignProfileData.channelKey.value)
            )
        }

        else -> listOf(
            getFollowAction(foreignProfileData.channelKey.value, foreignProfileData.isPrivate)
        )
    }
}

fun editProfileAction(key: String): LocalAction<String> {
    // The key becomes the action's param under EDIT_CHANNEL, and the title string is looked up
    // once, when the action is created.
    return LocalAction(
        actionId = ChannelActionId.EDIT_CHANNEL,
        param = key,
        title = stringFromWithAppContext(R.string.general_action_edit_profile),
        layoutResId = R.layout.action_edit
    )
}

fun editSettingsAction(key: String): LocalAction<String> {
    // Same shape as editProfileAction, but tagged EDIT_SETTINGS with the settings title and
    // layout.
    return LocalAction(
        actionId = ChannelActionId.EDIT_SETTINGS,
        param = key,
        title = stringFromWithAppContext(R.string.general_settings),
        layoutResId = R.layout.action_settings
    )
}
