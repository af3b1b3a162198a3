/*
 * Builds the ordered panel content: an optional group badge, up to three member thumbnails with
 * the current user first, then a count of members not shown. The other thumbnails follow
 * lastMembers in the given order. The count is the total minus the number of thumbnails placed.
 */
package com.gartatro.android.groupmembersview.contentbuilder

import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.groupmembersview.adapter.MemberPanelMemberCountItem
import com.gartatro.android.groupmembersview.adapter.MemberPanelThumbnailItem
import com.gartatro.android.groupmembersview.adapter.MemberPanelTypeGroupItem
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

import javax.inject.Inject

class MemberThumbnailPanelContentBuilderImpl @Inject constructor() :
    MemberThumbnailPanelContentBuilder {

    companion object {
        private const val MAX_THUMBNAIL_ITEMS = 3
    }

    override fun buildMembersPanelContent(data: MemberThumbnailPanelContentBuilder.BuilderData): List<MembersPanelItem> {
        val items = mutableListOf<MembersPanelItem>()

        if (data.withGroupBadge) {
            items.add(MemberPanelTypeGroupItem())
        }

        // The current user's thumbnail, if present, is shown first and takes one of the slots
        val personalUser = data.lastMembers.firstOrNull { it.key == data.personalUserKey }

        // The current user takes one of the MAX_THUMBNAIL_ITEMS slots, so the other members get
        // one fewer. For example, five previews that include the current user give that user plus
        // the next two others. Every preview equal to the current user's preview is removed before
        // the take.
        val thumbnailItems = (personalUser?.let {
            listOf(
                MemberPanelThumbnailItem(UserChannelKey(it.key), it.profileImageUrl)
            )
        } ?: emptyList()) +
                data
                    .lastMembers
                    .filterNot { it == personalUser }
                    .take(MAX_THUMBNAIL_ITEMS - if (personalUser != null) 1 else 0)
                    .map {
                        // The current user was already placed first, so a second copy is left
                        // out.
                        if (it == personalUser) {
                            null
                        } else {
                            MemberPanelThumbnailItem(UserChannelKey(it.key), it.profileImageUrl)
                        }
                    }
                    .filterNotNull()

        items.addAll(thumbnailItems)

        // For example, a totalMemberCount of 10 with three thumbnails adds a count item of 7. A
        // total at or below the thumbnail count adds no count item.
        val notShownThumbnailCount = data.totalMemberCount - thumbnailItems.size
        if (notShownThumbnailCount > 0) {
            items.add(MemberPanelMemberCountItem(notShownThumbnailCount))
        }

        return items
    }

}
