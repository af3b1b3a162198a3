/*
 * Bundles a suggested user group with its avatar, members, actions and presenter as one flex grid
 * item, and defines two comparisons: whether two items stand for the same group, and whether their
 * content matches.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

/**
 * hasNewPosts, hasNewMoments, primaryActions and isLoading are mutable constructor properties, so
 * changing any of them changes this item's generated equals and hashCode.
 */
data class SuggestedUserGroupViewItem(
    val suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia,
    val groupAvatarItem: ChannelAvatarItem?,
    var hasNewPosts: Boolean,
    var hasNewMoments: Boolean,
    var primaryActions: List<GenericAction<*>>,
    val groupMembers: List<MembersPanelItem>,
    val actionPresenter: GenericActionPresenter,
    var isLoading: Boolean
) : FlexGridItem() {

    /**
     * Compares only the user group key, so an item whose flags or actions changed still counts as
     * the same group.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is SuggestedUserGroupViewItem &&
            other.suggestedUserGroupWithLastMedia.userGroup.key == this.suggestedUserGroupWithLastMedia.userGroup.key
    }

    /**
     * Relies on the data class equals, which compares every constructor property, including the
     * action presenter.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is SuggestedUserGroupViewItem && other == this
    }
}
