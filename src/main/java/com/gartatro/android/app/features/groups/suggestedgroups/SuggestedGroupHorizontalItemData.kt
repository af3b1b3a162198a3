/*
 * Holds the state of one suggested-group card in the flex grid and tells the list diffing how to
 * compare cards. A card's identity comes from its user group key. Content equality uses the data
 * class's generated equals.
 */
package com.gartatro.android.app.features.groups.suggestedgroups

import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

data class SuggestedGroupHorizontalItemData(
    val suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia,
    val groupAvatarItem: ChannelAvatarItem?,
    var hasNewPosts: Boolean,
    var hasNewMoments: Boolean,
    val memberList: List<MembersPanelItem>,
    var primaryActions: List<GenericAction<*>>,
    var isLoading: Boolean,
    var followers: Long
) : FlexGridItem() {
    /**
     * Two items are the same card when both are this type and their user group keys match, even if
     * other fields differ; for example, followers going from 10 to 11 keeps the same card.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return (other is SuggestedGroupHorizontalItemData)
                && other.suggestedUserGroupWithLastMedia.userGroup.key ==
                suggestedUserGroupWithLastMedia.userGroup.key
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        // Data-class equals compares every constructor property, including the var flags and
        // lists, so any changed value makes the content differ.
        return (other is SuggestedGroupHorizontalItemData) && other == this
    }
}
