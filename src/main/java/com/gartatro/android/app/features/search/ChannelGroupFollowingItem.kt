/*
 * Pairs a group's view with the list of member panel items shown for it.
 */
package com.gartatro.android.app.features.search

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

data class ChannelGroupFollowingItem(
    val groupView: UserGroupView,
    val groupMembers: List<MembersPanelItem>,
)
