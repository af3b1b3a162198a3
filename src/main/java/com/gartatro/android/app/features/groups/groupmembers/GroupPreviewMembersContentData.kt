/*
 * Holds the list of potential group members shown in a group preview.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember

data class GroupPreviewMembersContentData(
    val members: List<PotentialUserGroupMember>
)
