/*
 * Input for GroupMembersContentBuilderImpl: viewer key and role, invite rule, member rows and an
 * optional load-more callback.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType

data class GroupMembersContentData(
    val currentUserKey: String?,
    val myMemberType: MemberType?,
    val whoCanInvite: MemberType,
    val membersData: List<GroupMemberContentData>,
    val loadMore: (() -> Unit)? = null
)
