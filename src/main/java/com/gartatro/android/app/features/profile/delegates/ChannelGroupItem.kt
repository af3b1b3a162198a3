/*
 * Grid item for a channel group, holding its member panel entries, its actions and a loading flag.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

data class ChannelGroupItem(
    val groupView: UserGroupView,
    val groupMembers: List<MembersPanelItem>,
    val actions: List<GenericAction<*>>,
    val isLoading: Boolean = false,
) : FlexGridItem() {

    override fun isTheSame(other: GenericItem) =
        other is ChannelGroupItem && groupView.key == other.groupView.key

    /**
     * Content uses data class equality over all four fields, so a change in isLoading or in the
     * members alone marks the same group as changed.
     */
    override fun isContentTheSame(other: GenericItem) = this == other
}
