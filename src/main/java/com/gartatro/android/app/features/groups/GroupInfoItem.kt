/*
 * Holds the data shown in the group info row: the profile data, its primary actions and a tag
 * click use case. It also defines how list diffing decides the row is unchanged.
 */
package com.gartatro.android.app.features.groups

import com.gartatro.android.app.features.tags.TagClickUseCase
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem

data class GroupInfoItem(
    internal val groupProfileData: GroupProfileData,
    internal val primaryActions: List<GenericAction<*>>,
    internal val tagClickUseCase: TagClickUseCase
) : FlexGridItem() {
    /**
     * Any two GroupInfoItems count as the same row, whatever their data, so a change updates the
     * row instead of replacing it.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        // There is only one single item in the list of this type
        return other is GroupInfoItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        // This cast throws if other is not a GroupInfoItem, so it relies on isTheSame having
        // matched first. tagClickUseCase is left out, so swapping it alone does not count as a
        // content change.
        other as GroupInfoItem
        return other.groupProfileData == groupProfileData &&
            other.primaryActions == primaryActions
    }
}
