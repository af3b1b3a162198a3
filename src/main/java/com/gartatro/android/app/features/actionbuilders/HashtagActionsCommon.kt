/*
 * Builds hashtag follow and unfollow actions: direct RemoteActions keyed by a string, and
 * option-menu LocalActions that nest an unfollow RemoteAction in a ChannelBottomSheetAction.
 * unfollowHashtagAction is overloaded, so a String argument yields the remote action and a
 * ChannelInfoFacade yields the menu that wraps it.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.posts.ChannelBottomSheetAction

fun unfollowHashtagAction(key: String): RemoteAction<String> =
    RemoteAction(
        ChannelActionId.UNFOLLOW_HASHTAG,
        key,
        stringFromWithAppContext(R.string.general_action_unfollow),
        ActionType.NEGATIVE,
        layoutResId = R.layout.channel_action_follow_remove,
        drawableResId = R.drawable.ic_action_unfollow
    )

// Following hashtag options dialog
fun unfollowHashtagAction(item: ChannelInfoFacade) =
    LocalAction(
        ChannelActionId.OPEN_OPTIONS_DIALOG,
        ChannelBottomSheetAction(
            listOf(unfollowHashtagAction(item.channelKey.value)),
            item
        ),
        stringFromWithAppContext(R.string.general_action_following),
        layoutResId = R.layout.action_option_button
    )


/**
 * This menu's nested unfollow carries the hashtag's name as text, not its channel key, under the
 * same UNFOLLOW_HASHTAG id. Its outer id is FOLLOWING_HASHTAG_OPTION_MENU rather than
 * OPEN_OPTIONS_DIALOG.
 */
fun followingHashtagActionMenu(item: ChannelInfoFacade) =
    LocalAction(
        ChannelActionId.FOLLOWING_HASHTAG_OPTION_MENU,
        ChannelBottomSheetAction(
            listOf(unfollowHashtagOptionAction(item.name.toString())),
            item
        ),
        stringFromWithAppContext(R.string.general_action_following),
        layoutResId = R.layout.action_option_button
    )

/**
 * Builds the same action as the String unfollowHashtagAction but returns the wider GenericAction
 * type.
 */
fun unfollowHashtagOptionAction(hashtag: String): GenericAction<*> =
    RemoteAction(
        ChannelActionId.UNFOLLOW_HASHTAG,
        hashtag,
        stringFromWithAppContext(R.string.general_action_unfollow),
        ActionType.NEGATIVE,
        layoutResId = R.layout.channel_action_follow_remove,
        drawableResId = R.drawable.ic_action_unfollow
    )

/**
 * Follow has no icon and keeps the default action type.
 */
fun followHashtagAction(key: String): RemoteAction<String> =
    RemoteAction(
        ChannelActionId.FOLLOW_HASHTAG,
        key,
        stringFromWithAppContext(R.string.general_action_follow),
        layoutResId = R.layout.action_follow_add,
    )
