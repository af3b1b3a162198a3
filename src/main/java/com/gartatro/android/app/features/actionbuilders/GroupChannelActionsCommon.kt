/*
 * Builds the group actions offered in feeds and option sheets by packing an action id, a payload,
 * a label from stringFromWithAppContext and optional layout and icon resources into a RemoteAction
 * or LocalAction. RemoteActions carry the key or request model that goes with them, while
 * LocalActions carry the view or a nested action. The toggle builders choose one of two paired
 * builders from the current state. The three option-menu builders nest lists of these actions
 * inside a ChannelBottomSheetAction under one LocalAction. Several builders cast a
 * ChannelInfoFacade to UserGroupView and so need that concrete type.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.canMemberInvite
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRequest
import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.posts.ChannelBottomSheetAction

/**
 * Maps the join state to the matching request action: SEND_JOIN_REQUEST gives the send action and
 * CANCEL_JOIN_REQUEST the cancel action. Any other GroupJoinAction gives null, so callers must
 * handle the case of no action.
 */
fun requestGroupMembership(
    groupKey: String,
    joinAction: UserGroupView.GroupJoinAction
): GenericAction<*>? =
    when (joinAction) {
        UserGroupView.GroupJoinAction.SEND_JOIN_REQUEST -> requestGroupMembershipAction(groupKey)
        UserGroupView.GroupJoinAction.CANCEL_JOIN_REQUEST -> cancelGroupMembershipRequestAction(
            groupKey
        )
        else -> null
    }

/**
 * The remote payload is only the group key, so the RemoteAction is typed on String.
 */
fun requestGroupMembershipAction(groupKey: String): RemoteAction<String> =
    RemoteAction(
        GroupActionId.SEND_JOIN_REQUEST,
        groupKey,
        stringFromWithAppContext(
            R.string.feed_action_group_request_membership,
        ),
        drawableResId = R.drawable.ic_invite_friends_24
    )

fun cancelGroupMembershipRequestAction(groupKey: String): RemoteAction<String> =
    RemoteAction(
        GroupActionId.CANCEL_JOIN_REQUEST,
        groupKey,
        stringFromWithAppContext(
            R.string.feed_action_group_cancel_membership_request,
        ),
        drawableResId = R.drawable.ic_remove_channel_24
    )

/**
 * isFavorite is the current state, so true yields the remove action and false the add action; the
 * returned action always offers the opposite state.
 */
internal fun favoriteGroupToggleAction(groupKey: String, isFavorite: Boolean): GenericAction<*> {
    return if (isFavorite) {
        removeGroupFromFavoriteAction(groupKey = groupKey)
    } else {
        addGroupToFavoriteAction(groupKey = groupKey)
    }
}

fun removeGroupFromFavoriteAction(groupKey: String): RemoteAction<String> =
    RemoteAction(
        GroupActionId.REMOVE_GROUP_FROM_FAVORITE,
        groupKey,
        stringFromWithAppContext(
            R.string.general_action_remove_from_favorites
        ),
        drawableResId = R.drawable.ic_remove_from_favorites_24
    )

fun addGroupToFavoriteAction(groupKey: String): RemoteAction<String> =
    RemoteAction(
        GroupActionId.ADD_GROUP_TO_FAVORITE,
        groupKey,
        stringFromWithAppContext(
            R.string.general_action_add_to_favorites
        ),
        drawableResId = R.drawable.ic_favorites_24
    )

/**
 * The cast throws ClassCastException unless the facade is a UserGroupView; the group view itself
 * becomes the local payload.
 */
fun editGroupAction(channel: ChannelInfoFacade): GenericAction<*> =
    LocalAction(
        GroupActionId.EDIT_GROUP,
        channel as UserGroupView,
        stringFromWithAppContext(R.string.edit_group_title),
        layoutResId = R.layout.action_edit,
        drawableResId = R.drawable.ic_edit_name_24
    )

fun editGroupMembersAction(channel: ChannelInfoFacade): GenericAction<*> =
    LocalAction(
        GroupActionId.EDIT_GROUP_MEMBERS,
        channel as UserGroupView,
        stringFromWithAppContext(R.string.edit_group_members_action),
        layoutResId = R.layout.action_edit,
        drawableResId = R.drawable.ic_edit_group_members_24
    )

/**
 * The local payload is a ready-built RemoteAction with the same DELETE_GROUP id and key, so
 * whatever handles this local action can send the remote delete without rebuilding it. The outer
 * action is marked NEGATIVE and the inner one keeps the default type.
 */
fun deleteGroupAction(groupKey: String): GenericAction<*> =
    LocalAction(
        GroupActionId.DELETE_GROUP,
        RemoteAction(GroupActionId.DELETE_GROUP, groupKey, stringFromWithAppContext(R.string.feed_action_remove_group)),
        stringFromWithAppContext(R.string.feed_action_remove_group),
        ActionType.NEGATIVE,
        layoutResId = R.layout.action_edit,
        drawableResId = R.drawable.ic_action_delete
    )

fun collectGroupToggleAction(item: ChannelInfoFacade): GenericAction<*> {
    val group = item as UserGroupView
    // A null multichannelKey sets isCollected to true, which offers COLLECT_CHANNEL; a non-null
    // key leads to the uncollect request instead.
    val isCollected = group.multichannelKey == null
    return when (isCollected) {
        true -> {
            // The collect branch carries the item itself as payload, with no request model.
            LocalAction(
                ChannelActionId.COLLECT_CHANNEL,
                item,
                stringFromWithAppContext(R.string.general_action_collect),
                layoutResId = R.layout.channel_action_collect_add,
                drawableResId = R.drawable.ic_add_to_collection_24
            )
        }
        false -> {
            // The request removes exactly one channel, this group wrapped as a GroupChannelKey,
            // from its multichannel. The !! reads the property a second time and relies on the
            // null check above.
            val channelKeys = listOf(GroupChannelKey(group.key))
            val requestModel =
                DeleteChannelsFromMultichannelRequest(
                    removedChannelsList = channelKeys,
                    multichannelKey = group.multichannelKey!!
                )
            RemoteAction(
                ChannelActionId.UNCOLLECT_CHANNEL,
                requestModel,
                stringFromWithAppContext(R.string.general_action_uncollect),
                ActionType.NEGATIVE,
                layoutResId = R.layout.channel_action_collect_remove,
                drawableResId = R.drawable.ic_remove_from_collection_24
            )
        }
    }
}

/**
 * The payload is the group key. This action is marked NEGATIVE and has an icon, while
 * followGroupAction has neither.
 */
fun unfollowGroupAction(userGroupViewKey: String): GenericAction<*> =
    RemoteAction(
        GroupActionId.UNFOLLOW_GROUP,
        userGroupViewKey,
        stringFromWithAppContext(R.string.general_action_unfollow),
        ActionType.NEGATIVE,
        layoutResId = R.layout.channel_action_follow_remove,
        drawableResId = R.drawable.ic_action_unfollow
    )

fun followGroupAction(userGroupViewKey: String): RemoteAction<String> =
    RemoteAction(
        GroupActionId.FOLLOW_GROUP,
        userGroupViewKey,
        stringFromWithAppContext(R.string.general_action_follow),
        layoutResId = R.layout.action_follow_add,
    )

fun leaveGroupAction(groupKey: String): GenericAction<*> =
    RemoteAction(
        GroupActionId.LEAVE_GROUP,
        groupKey,
        stringFromWithAppContext(R.string.general_action_leave_group),
        ActionType.NEGATIVE,
        drawableResId = R.drawable.ic_action_unfollow
    )

// Options dialogs
fun memberOptionsAction(item: UserGroupView) =
    LocalAction(
        GroupActionId.MEMBER_OPTION_MENU,
        ChannelBottomSheetAction(
            listOfNotNull(
                editGroupMembersAction(item as ChannelInfoFacade).takeIf { item.canMemberInvite() },
                leaveGroupAction(item.channelKey.value),
            ),
            item
        ),
        stringFromWithAppContext(R.string.general_action_member),
        layoutResId = R.layout.action_option_button
    )

/**
 * Admins always get all three entries, in this order: edit group, edit members, delete. The delete
 * entry takes its key from channelKey.value.
 */
fun adminOptionsAction(item: UserGroupView) =
    LocalAction(
        GroupActionId.ADMIN_OPTION_MENU,
        ChannelBottomSheetAction(
            listOf(
                editGroupAction(item as ChannelInfoFacade),
                editGroupMembersAction(item),
                deleteGroupAction(item.channelKey.value)
            ),
            item
        ),
        stringFromWithAppContext(R.string.general_action_admin),
        layoutResId = R.layout.action_option_button
    )

/**
 * The sheet holds a single unfollow entry keyed by item.key, whereas the member and admin menus
 * pass channelKey.value.
 */
fun followingOptionsAction(item: UserGroupView) =
    LocalAction(
        GroupActionId.FOLLOWING_OPTION_MENU,
        ChannelBottomSheetAction(
            listOf(unfollowGroupAction(item.key)),
            item as ChannelInfoFacade
        ),
        stringFromWithAppContext(R.string.general_action_following),
        layoutResId = R.layout.action_option_button
    )
