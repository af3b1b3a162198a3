/*
 * Builds the entries of the channel, user and post action menus, each as a GenericAction carrying
 * an action id, a title and optional layout, icon and action type. LocalAction entries carry a
 * param used on the device, such as a nested list of actions to open in a sheet or a key to share.
 * RemoteAction entries carry an actionParam, most often the bare channel or post key string.
 * Several builders nest others: the confirm builders wrap the matching block or unblock action,
 * and followChannelToggleAction picks one follow-state entry. Each title is read through
 * stringFromWithAppContext when its builder is called, not when the action is shown.
 */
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
 * Passes the prepared sheet payload through unchanged as the param. Only the layout can be
 * swapped, and it defaults to the option-menu button.
 */
fun optionsActionsMenu(
    data: ChannelBottomSheetAction<List<GenericAction<*>>>,
    layoutResId: Int = R.layout.action_option_button_menu
): GenericAction<*> = LocalAction(
    actionId = ChannelActionId.OPEN_OPTIONS_DIALOG,
    param = data,
    title = stringFromWithAppContext(R.string.general_open_options),
    layoutResId = layoutResId
)

/**
 * Shorthand for compoundActionsMenu with the fixed following title. The actions are spread back
 * into its vararg.
 */
fun followeeActionsMenu(vararg actions: GenericAction<*>): GenericAction<*> = compoundActionsMenu(
    stringFromWithAppContext(R.string.general_action_following),
    *actions
)

/**
 * Same as followeeActionsMenu, but the list is paired with channelInfo so the opened sheet also
 * knows which channel it belongs to.
 */
fun followeeActionsMenuWithChannelData(
    channelInfo: ChannelInfoFacade,
    vararg actions: GenericAction<*>
): GenericAction<*> = compoundActionsMenuWithChannelData(
    stringFromWithAppContext(R.string.general_action_following),
    channelInfo,
    *actions
)

/**
 * filterNotNull turns the vararg array into a List, which becomes the param. It shares the dialog
 * id with compoundActionsMenuWithChannelData, so the handler gets either a bare list or a
 * ChannelBottomSheetAction for the same id.
 */
fun compoundActionsMenu(
    title: String,
    vararg actions: GenericAction<*>
): GenericAction<*> = LocalAction(
    actionId = ChannelActionId.OPEN_FOLLOWEE_DIALOG,
    param = actions.filterNotNull(),
    title = title, layoutResId = R.layout.action_option_button
)

fun compoundActionsMenuWithChannelData(
    title: String,
    channelInfo: ChannelInfoFacade,
    vararg actions: GenericAction<*>
): GenericAction<*> = LocalAction(
    actionId = ChannelActionId.OPEN_FOLLOWEE_DIALOG,
    param = ChannelBottomSheetAction(actions.filterNotNull(), channelInfo),
    title = title, layoutResId = R.layout.action_option_button
)

/**
 * Returns null for a private channel, so callers must drop the missing entry before building a
 * menu from it.
 */
fun shareAction(channelInfo: ChannelInfoFacade): GenericAction<*>? =
    if (channelInfo.isPrivate) null
    else LocalAction(
        actionId = ChannelActionId.SHARE,
        param = channelInfo.channelKey,
        title = stringFromWithAppContext(R.string.general_action_share_via),
        drawableResId = R.drawable.ic_share_post_24
    )

/**
 * Unlike the ChannelInfoFacade overload, this one has no privacy check and always returns an
 * action.
 */
fun shareAction(channelKey: ChannelKey): GenericAction<*> = LocalAction(
    actionId = ChannelActionId.SHARE,
    param = channelKey,
    title = stringFromWithAppContext(R.string.general_action_share_via),
    drawableResId = R.drawable.ic_share_post_24
)

/**
 * The param is a ready blockAction for the same key, so the confirmation step can run it as is.
 * Title, type and icon match that inner action.
 */
fun confirmBlockAction(channelKey: String) = LocalAction(
    actionId = ChannelActionId.CONFIRM_BLOCK,
    param = blockAction(channelKey),
    title = stringFromWithAppContext(R.string.general_action_block_channel),
    actionType = ActionType.NEGATIVE,
    drawableResId = R.drawable.ic_action_block
)

/**
 * The param is the matching unblockAction, with the same layout and icon as the inner action.
 */
fun confirmUnblockAction(channelKey: String) = LocalAction(
    actionId = ChannelActionId.CONFIRM_UNBLOCK,
    param = unblockAction(channelKey),
    title = stringFromWithAppContext(R.string.general_action_unblock_channel),
    layoutResId = R.layout.action_unblock,
    drawableResId = R.drawable.ic_unblock_24
)

/**
 * The raw key string is the actionParam. The confirming wrapper is confirmBlockAction.
 */
fun blockAction(channelKey: String): GenericAction<*> = RemoteAction(
    actionId = ChannelActionId.BLOCK_USER,
    actionParam = channelKey,
    title = stringFromWithAppContext(R.string.general_action_block_channel),
    actionType = ActionType.NEGATIVE,
    drawableResId = R.drawable.ic_action_block
)

/**
 * Marked REGULAR rather than NEGATIVE, unlike blockAction.
 */
fun unblockAction(channelKey: String): GenericAction<*> = RemoteAction(
    actionId = ChannelActionId.UNBLOCK_USER,
    actionParam = channelKey,
    title = stringFromWithAppContext(R.string.general_action_unblock_channel),
    actionType = ActionType.REGULAR,
    layoutResId = R.layout.action_unblock,
    drawableResId = R.drawable.ic_unblock_24
)

/**
 * Builds one ComplainAction per entry in userChannelComplaints, each with the channel key string
 * and the COMPLAIN id. It pairs that list with item so the reason picker gets both. If
 * userChannelComplaints is empty, the picker opens with no reasons.
 */
fun complainChannelAction(
    item: ChannelInfoFacade,
    @StringRes titleRes: Int = R.string.general_action_report
) = LocalAction(
    actionId = ChannelActionId.SELECT_COMPLAIN_REASON,
    param = ChannelBottomSheetAction(
        userChannelComplaints.map { complaint ->
            ComplainAction(
                item.channelKey.value,
                complaint,
                ChannelActionId.COMPLAIN
            )
        },
        item
    ),
    title = stringFromWithAppContext(titleRes),
    actionType = ActionType.NEGATIVE,
    drawableResId = R.drawable.ic_report_24
)

/**
 * Matches unfollowAction except for a fixed layout. This is the entry that
 * followingChannelOptionsAction puts inside its sheet.
 */
fun unfollowChannelFollowingMenuAction(channelKey: String) = RemoteAction(
    actionId = ChannelActionId.UNFOLLOW_USER,
    actionParam = channelKey,
    title = stringFromWithAppContext(R.string.general_action_unfollow),
    actionType = ActionType.NEGATIVE,
    layoutResId = R.layout.channel_action_follow_remove,
    drawableResId = R.drawable.ic_action_unfollow
)

fun removeChannelFromFavoriteAction(channelKey: String) = RemoteAction(
    actionId = ChannelActionId.REMOVE_USER_FROM_FAVORITE,
    actionParam = channelKey,
    title = stringFromWithAppContext(R.string.general_action_remove_from_favorites),
    drawableResId = R.drawable.ic_remove_from_favorites_24
)

fun addChannelToFavoriteAction(channelKey: String) = RemoteAction(
    actionId = ChannelActionId.ADD_USER_TO_FAVORITE,
    actionParam = channelKey,
    title = stringFromWithAppContext(R.string.general_action_add_to_favorites),
    drawableResId = R.drawable.ic_favorites_24
)

/**
 * The layout can be overridden. followChannelToggleAction passes the default layout explicitly.
 */
fun cancelFollowRequestAction(channelKey: String, layoutResId: Int = R.layout.action_follow_request_cancel) = RemoteAction(
    actionId = ChannelActionId.CANCEL_FOLLOW_USER_REQUEST,
    actionParam = channelKey,
    title = stringFromWithAppContext(R.string.general_action_follow_request_cancel),
    actionType = ActionType.NEGATIVE,
    layoutResId = layoutResId,
    drawableResId = R.drawable.ic_action_unfollow
)

/**
 * followAction, requestFollowAction and followChannelAction all share the FOLLOW_USER id, icon and
 * key param, so only the title tells them apart.
 */
fun followAction(channelKey: String, layoutResId: Int = R.layout.action_follow_add) = RemoteAction(
    actionId = ChannelActionId.FOLLOW_USER,
    actionParam = channelKey,
    title = stringFromWithAppContext(R.string.general_action_follow),
    layoutResId = layoutResId,
    drawableResId = R.drawable.ic_follow_24
)

/**
 * Used for private channels by getFollowAction and getFollowChannelAction.
 */
fun requestFollowAction(channelKey: String, layoutResId: Int = R.layout.action_follow_add) =
    RemoteAction(
        actionId = ChannelActionId.FOLLOW_USER,
        actionParam = channelKey,
        title = stringFromWithAppContext(R.string.general_action_follow_request),
        layoutResId = layoutResId,
        drawableResId = R.drawable.ic_follow_24
    )

fun followChannelAction(channelKey: String) = RemoteAction(
    actionId = ChannelActionId.FOLLOW_USER,
    actionParam = channelKey,
    title = stringFromWithAppContext(R.string.general_action_follow_channel),
    drawableResId = R.drawable.ic_follow_24
)

fun unfollowChannelAction(channelKey: String) = RemoteAction(
    actionId = ChannelActionId.UNFOLLOW_USER,
    actionParam = channelKey,
    title = stringFromWithAppContext(R.string.general_action_unfollow_channel),
    actionType = ActionType.NEGATIVE,
    drawableResId = R.drawable.ic_action_unfollow
)

/**
 * layoutResId is nullable and defaults to null, which is passed straight to RemoteAction.
 */
fun unfollowAction(channelKey: String, layoutResId: Int? = null) = RemoteAction(
    actionId = ChannelActionId.UNFOLLOW_USER,
    actionParam = channelKey,
    title = stringFromWithAppContext(R.string.general_action_unfollow),
    actionType = ActionType.NEGATIVE,
    layoutResId = layoutResId,
    drawableResId = R.drawable.ic_action_unfollow
)

/**
 * For example, isPrivate true returns the follow-request title, while false returns the plain
 * follow title with the add-follow layout.
 */
fun getFollowAction(channelKey: String, isPrivate: Boolean): GenericAction<*> =
    if (isPrivate) requestFollowAction(channelKey)
    else followAction(channelKey)

/**
 * The public case uses the channel wording and no layout, while the private case is identical to
 * getFollowAction's.
 */
fun getFollowChannelAction(channelKey: String, isPrivate: Boolean): GenericAction<*> =
    if (isPrivate) requestFollowAction(channelKey)
    else followChannelAction(channelKey)

/**
 * The whole channelInfo is the param, not just its key.
 */
fun collectChannelAction(channelInfo: ChannelInfoFacade) = LocalAction(
    actionId = ChannelActionId.COLLECT_CHANNEL,
    param = channelInfo,
    title = stringFromWithAppContext(R.string.general_action_collect),
    drawableResId = R.drawable.ic_add_to_collection_24
)

/**
 * Wraps the single key in a one-element list of UserChannelKey, aimed at the collection named by
 * multiChannelKey.
 */
fun unCollectChannelAction(channelKey: String, multiChannelKey: String) = RemoteAction(
    actionId = ChannelActionId.UNCOLLECT_CHANNEL,
    actionParam = DeleteChannelsFromMultichannelRequest(
        listOf(UserChannelKey(channelKey)),
        multiChannelKey
    ),
    title = stringFromWithAppContext(R.string.general_action_uncollect),
    actionType = ActionType.NEGATIVE,
    drawableResId = R.drawable.ic_remove_from_collection_24
)

/**
 * Post entries use PostActionId instead of ChannelActionId, and their param is the post key.
 */
fun savePostAction(postKey: String) = RemoteAction(
    actionId = PostActionId.SAVE_POST,
    actionParam = postKey,
    title = stringFromWithAppContext(R.string.general_action_save_post),
    drawableResId = R.drawable.ic_save_add_24
)

fun removePostFromSavedAction(postKey: String) = RemoteAction(
    actionId = PostActionId.REMOVE_POST_FROM_SAVED,
    actionParam = postKey,
    title = stringFromWithAppContext(R.string.general_action_remove_post_from_saved),
    drawableResId = R.drawable.ic_save_remove_24
)

fun inviteFriendsAction(channelKey: ChannelKey) = LocalAction(
    actionId = ChannelActionId.INVITE_FRIENDS,
    param = channelKey,
    title = stringFromWithAppContext(R.string.general_action_invite_friends),
    layoutResId = R.layout.channel_action_invite
)

/**
 * Opens a sheet whose only entry is the unfollow action for item's key, titled with the following
 * string.
 */
fun followingChannelOptionsAction(item: ChannelInfoFacade): GenericAction<*> = LocalAction(
    actionId = ChannelActionId.OPEN_FOLLOWEE_DIALOG,
    param = ChannelBottomSheetAction(listOf(unfollowChannelFollowingMenuAction(item.channelKey.value)), item),
    title = stringFromWithAppContext(R.string.general_action_following),
    layoutResId = R.layout.action_option_button
)

/**
 * The checks run in order, so a user with both isFollowing and isRequested true gets the following
 * options. The result is always a one-element list. Passing foreignProfileData to
 * followingChannelOptionsAction requires ForeignUser to be a ChannelInfoFacade.
 */
fun followChannelToggleAction(foreignProfileData: ForeignUser): List<GenericAction<*>> =
    if (foreignProfileData.isFollowing) listOf(followingChannelOptionsAction(foreignProfileData))
    else if (foreignProfileData.isRequested) listOf(cancelFollowRequestAction(foreignProfileData.channelKey.value, R.layout.action_follow_request_cancel))
    else listOf(getFollowAction(foreignProfileData.channelKey.value, foreignProfileData.isPrivate))
