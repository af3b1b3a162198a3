/*
 * Identifiers for group and member actions. The member action builder tags its Remove and Leave
 * RemoteActions with two of these.
 */
package com.gartatro.android.app.features.groups.groupmembers

enum class GroupActionId {
    DELETE_GROUP,
    FOLLOW_GROUP,
    UNFOLLOW_GROUP,
    ADD_GROUP_TO_FAVORITE,
    REMOVE_GROUP_FROM_FAVORITE,
    LEAVE_GROUP,
    INVITE_GROUP_MEMBER,
    CANCEL_INVITATION_FOR_GROUP_MEMBER,
    SEND_JOIN_REQUEST,
    CANCEL_JOIN_REQUEST,
    EDIT_GROUP,
    EDIT_GROUP_MEMBERS,
    REMOVE_GROUP_MEMBER,
    MEMBER_OPTION_MENU,
    ADMIN_OPTION_MENU,
    FOLLOWING_OPTION_MENU
}
