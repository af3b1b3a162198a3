/*
 * Grid item with no data for the only-you row. Identity is matched by type, while content equality
 * defers to equals.
 */
package com.gartatro.android.app.features.groups.groupmembers.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

internal class OnlyYouGroupMemberItemData : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean =
        other is OnlyYouGroupMemberItemData

    override fun isContentTheSame(other: GenericItem): Boolean =
        other == this
}
