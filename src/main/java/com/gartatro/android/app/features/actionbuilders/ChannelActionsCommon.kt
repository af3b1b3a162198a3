package com.gartatro.android.app.features.actionbuilders

import androidx.annotation.StringRes
import com.gartatro.android.actions.complaints.userChannelComplaints
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRequest
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.model.ComplainAction
import com.gartatro.android.app.features.home.channels.postactions.PostActionId
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.posts.ChannelBottomSheetAction

/**
 * The data holds the bottom-sheet entries together with the channel info they apply to.
 */
fun optionsActionsMenu(
    data: ChannelBottomSheetAction<List<GenericAction<*>>>,
    layoutResId: Int = R.layout.action_option_button_menu
): GenericAction<*> = LocalAction(
    id = ChannelActionId.OPEN_OPTIONS_DIALOG,
    data = data,
    displayText = R.string.general_open_options.stringFromWithAppContext(),
    layoutResId = layoutResId
)

fun followeeActionsMenu(vararg actions: GenericAction<*>): GenericAction<*> = compoundActionsMenu(
    R.string.general_action_following.stringFromWithAppContext(),
    *actions
)

fun followeeActionsMenuWithChannelData(
    channelInfo: ChannelInfoFacade,
    vararg actions: GenericAction<*>
): GenericAction<*> = compoundActionsMenuWithChannelData(
    R.string.general_action_following.stringFromWithAppContext(),
    channelInfo,
    *actions
)

/**
 * The varargs array is turned into a List with nulls dropped before it is stored as the dialog's
 * data. This uses the same dialog id as the followee menus, so only the title and entries differ.
 */
fun compoundActionsMenu(
    title: String,
    vararg actions: GenericAction<*>
): GenericAction<*> = LocalAction(
    id = ChannelActionId.OPEN_FOLLOWEE_DIALOG,
    data = actions.filterNotNull(),
    displayText = title, layoutResId = R.layout.action_option_button
)

/**
 * Same as compoundActionsMenu, but the entries are wrapped with the channel info for the bottom
 * sheet.
 */
fun compoundActionsMenuWithChannelData(
    title: String,
    channelInfo: ChannelInfoFacade,
    vararg actions: GenericAction<*>
): GenericAction<*> = LocalAction(
    id = ChannelActionId.OPEN_FOLLOWEE_DIALOG,
    data = ChannelBottomSheetAction(actions.filterNotNull(), channelInfo),
    displayText = title, layoutResId = R.layout.action_option_button
)

/**
 * Returns null for private channels, so callers must drop it from their action lists. The
 * ChannelKey overload below always builds the action.
 */
fun shareAction(channelInfo: ChannelInfoFacade): GenericAction<*>? =
    if (channelInfo.isPrivate()) null
    else LocalAction(
        id = ChannelActionId.SHARE,
        data = channelInfo.getChannelKey(),
        displayText = R.string.general_action_share_via.stringFromWithAppContext(),
        iconId = R.drawable.ic_share_post_24
    )

fun shareAction(channelKey: ChannelKey): GenericAction<*> = LocalAction(
    id = ChannelActionId.SHARE,
    data = channelKey,
    displayText = R.string.general_action_share_via.stringFromWithAppContext(),
    iconId = R.drawable.ic_share_post_24
)

/**
 * This local step carries the remote action from blockAction as its data, so the block request is
 * available to whoever handles CONFIRM_BLOCK.
 */
fun confirmBlockAction(channelKey: String) = LocalAction(
    id = ChannelActionId.CONFIRM_BLOCK,
    data = blockAction(channelKey),
    displayText = R.string.general_action_block_channel.stringFromWithAppContext(),
    actionType = ActionType.NEGATIVE,
    iconId = R.drawable.ic_action_block
)

/**
 * Unlike confirmBlockAction, this sets no NEGATIVE type, but it uses the same layout and icon as
 * unblockAction.
 */
fun confirmUnblockAction(channelKey: String) = LocalAction(
    id = ChannelActionId.CONFIRM_UNBLOCK,
    data = unblockAction(channelKey),
    displayText = R.string.general_action_unblock_channel.stringFromWithAppContext(),
    layoutResId = R.layout.action_unblock,
    iconId = R.drawable.ic_unblock_24
)

fun blockAction(channelKey: String): GenericAction<*> = RemoteAction(
    id = ChannelActionId.BLOCK_USER,
    data = channelKey,
    displayText = R.string.general_action_block_channel.stringFromWithAppContext(),
    actionType = ActionType.NEGATIVE,
    iconId = R.drawable.ic_action_block
)

fun unblockAction(channelKey: String): GenericAction<*> = RemoteAction(
    id = ChannelActionId.UNBLOCK_USER,
    data = channelKey,
    displayText = R.string.general_action_unblock_channel.stringFromWithAppContext(),
    actionType = ActionType.REGULAR,
    layoutResId = R.layout.action_unblock,
    iconId = R.drawable.ic_unblock_24
)

/**
 * Builds one ComplainAction per entry in userChannelComplaints, each with this channel's key and
 * the COMPLAIN id. Three reasons give three options in the sheet.
 */
fun complainChannelAction(
    item: ChannelInfoFacade,
    @StringRes titleRes: Int = R.string.general_action_report
) = LocalAction(
    id = ChannelActionId.SELECT_COMPLAIN_REASON,
    data = ChannelBottomSheetAction(
        userChannelComplaints.map { complaint ->
            ComplainAction(
                item.getChannelKey().value,
                complaint,
                ChannelActionId.COMPLAIN
            )
        },
        item
    ),
    displayText = titleRes.stringFromWithAppContext(),
    actionType = ActionType.NEGATIVE,
    iconId = R.drawable.ic_report_24
)

fun unfollowChannelFollowingMenuAction(channelKey: String) = RemoteAction(
    id = ChannelActionId.UNFOLLOW_USER,
    data = channelKey,
    displayText = R.string.general_action_unfollow.stringFromWithAppContext(),
    actionType = ActionType.NEGATIVE,
    layoutResId = R.layout.channel_action_follow_remove,
    iconId = R.drawable.ic_action_unfollow
)

fun removeChannelFromFavoriteAction(channelKey: String) = RemoteAction(
    id = ChannelActionId.REMOVE_USER_FROM_FAVORITE,
    data = channelKey,
    displayText = R.string.general_action_remove_from_favorites.stringFromWithAppContext(),
    iconId = R.drawable.ic_remove_from_favorites_24
)

fun addChannelToFavoriteAction(channelKey: String) = RemoteAction(
    id = ChannelActionId.ADD_USER_TO_FAVORITE,
    data = channelKey,
    displayText = R.string.general_action_add_to_favorites.stringFromWithAppContext(),
    iconId = R.drawable.ic_favorites_24
)

fun cancelFollowRequestAction(channelKey: String, layoutResId: Int = R.layout.action_follow_request_cancel) = RemoteAction(
    id = ChannelActionId.CANCEL_FOLLOW_USER_REQUEST,
    data = channelKey,
    displayText = R.string.general_action_follow_request_cancel.stringFromWithAppContext(),
    actionType = ActionType.NEGATIVE,
    layoutResId = layoutResId,
    iconId = R.drawable.ic_action_unfollow
)

fun followAction(channelKey: String, layoutResId: Int = R.layout.action_follow_add) = RemoteAction(
    id = ChannelActionId.FOLLOW_USER,
    data = channelKey,
    displayText = R.string.general_action_follow.stringFromWithAppContext(),
    layoutResId = layoutResId,
    iconId = R.drawable.ic_follow_24
)

/**
 * This uses the same FOLLOW_USER id as followAction, so a handler cannot tell a request from a
 * direct follow by id. Only the text differs.
 */
fun requestFollowAction(channelKey: String, layoutResId: Int = R.layout.action_follow_add) =
    RemoteAction(
        id = ChannelActionId.FOLLOW_USER,
        data = channelKey,
        displayText = R.string.general_action_follow_request.stringFromWithAppContext(),
        layoutResId = layoutResId,
        iconId = R.drawable.ic_follow_24
    )

fun followChannelAction(channelKey: String) = RemoteAction(
    id = ChannelActionId.FOLLOW_USER,
    data = channelKey,
    displayText = R.string.general_action_follow_channel.stringFromWithAppContext(),
    iconId = R.drawable.ic_follow_24
)

fun unfollowChannelAction(channelKey: String) = RemoteAction(
    id = ChannelActionId.UNFOLLOW_USER,
    data = channelKey,
    displayText = R.string.general_action_unfollow_channel.stringFromWithAppContext(),
    actionType = ActionType.NEGATIVE,
    iconId = R.drawable.ic_action_unfollow
)

/**
 * With a null layoutResId, the RemoteAction gets no layout from this call.
 */
fun unfollowAction(channelKey: String, layoutResId: Int? = null) = RemoteAction(
    id = ChannelActionId.UNFOLLOW_USER,
    data = channelKey,
    displayText = R.string.general_action_unfollow.stringFromWithAppContext(),
    actionType = ActionType.NEGATIVE,
    layoutResId = layoutResId,
    iconId = R.drawable.ic_action_unfollow
)

/**
 * Private channels get the follow-request text, and public ones get a direct follow. Both send
 * FOLLOW_USER.
 */
fun getFollowAction(channelKey: String, isPrivate: Boolean): GenericAction<*> =
    if (isPrivate) requestFollowAction(channelKey)
    else followAction(channelKey)

/**
 * Same split as getFollowAction, but a public channel gets the "follow channel" text.
 */
fun getFollowChannelAction(channelKey: String, isPrivate: Boolean): GenericAction<*> =
    if (isPrivate) requestFollowAction(channelKey)
    else followChannelAction(channelKey)

fun collectChannelAction(channelInfo: ChannelInfoFacade) = LocalAction(
    id = ChannelActionId.COLLECT_CHANNEL,
    data = channelInfo,
    displayText = R.string.general_action_collect.stringFromWithAppContext(),
    iconId = R.drawable.ic_add_to_collection_24
)

/**
 * A single channel is sent as a one-element list in the multichannel delete request.
 */
fun unCollectChannelAction(channelKey: String, multiChannelKey: String) = RemoteAction(
    id = ChannelActionId.UNCOLLECT_CHANNEL,
    data = DeleteChannelsFromMultichannelRequest(
        listOf(UserChannelKey(channelKey)),
        multiChannelKey
    ),
    displayText = R.string.general_action_uncollect.stringFromWithAppContext(),
    actionType = ActionType.NEGATIVE,
    iconId = R.drawable.ic_remove_from_collection_24
)

fun savePostAction(postKey: String) = RemoteAction(
    id = PostActionId.SAVE_POST,
    data = postKey,
    displayText = R.string.general_action_save_post.stringFromWithAppContext(),
    iconId = R.drawable.ic_save_add_24
)

fun removePostFromSavedAction(postKey: String) = RemoteAction(
    id = PostActionId.REMOVE_POST_FROM_SAVED,
    data = postKey,
    displayText = R.string.general_action_remove_post_from_saved.stringFromWithAppContext(),
    iconId = R.drawable.ic_save_remove_24
)

fun inviteFriendsAction(channelKey: ChannelKey) = LocalAction(
    id = ChannelActionId.INVITE_FRIENDS,
    data = channelKey,
    displayText = R.string.general_action_invite_friends.stringFromWithAppContext(),
    layoutResId = R.layout.channel_action_invite
)

/**
 * An OPEN_FOLLOWEE_DIALOG menu whose only entry is the following-menu unfollow action for this
 * channel.
 */
fun followingChannelOptionsAction(item: ChannelInfoFacade): GenericAction<*> = LocalAction(
    id = ChannelActionId.OPEN_FOLLOWEE_DIALOG,
    data = ChannelBottomSheetAction(listOf(unfollowChannelFollowingMenuAction(item.getChannelKey().value)), item),
    displayText = R.string.general_action_following.stringFromWithAppContext(),
    layoutResId = R.layout.action_option_button
)

/**
 * Checks run in order: following, then requested, then private or public. A following channel gets
 * the options menu, a requested one gets cancel, and any other gets the matching follow action.
 * The result always holds exactly one action.
 */
fun followChannelToggleAction(foreignProfileData: ForeignUser): List<GenericAction<*>> =
    if (foreignProfileData.isFollowing()) listOf(followingChannelOptionsAction(foreignProfileData))
    else if (foreignProfileData.isRequested()) listOf(cancelFollowRequestAction(foreignProfileData.getChannelKey().value, R.layout.action_follow_request_cancel))
    else listOf(getFollowAction(foreignProfileData.getChannelKey().value, foreignProfileData.isPrivate()))
