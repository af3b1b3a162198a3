/*
 * Turns member previews, a total count and the current user's key into an ordered list of panel
 * items. withGroupBadge defaults to showing no group badge.
 */
package com.gartatro.android.groupmembersview.contentbuilder

import com.gartatro.android.app.common_models.UserGroupMemberPreview
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

interface MemberThumbnailPanelContentBuilder {
    data class BuilderData(
        val lastMembers: List<UserGroupMemberPreview>,
        val totalMemberCount: Int,
        val personalUserKey: String,
        val withGroupBadge: Boolean = false,
    )

    fun buildMembersPanelContent(data: BuilderData): List<MembersPanelItem>
}
