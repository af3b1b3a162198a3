package com.gartatro.android.app.features.groups.groupmembers.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NoGroupMembersFoundItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean =
        other is NoGroupMembersFoundItem

    /**
     * Like isTheSame, this compares by type, as the item carries no data.
     */
    override fun isContentTheSame(other: GenericItem): Boolean =
        other is NoGroupMembersFoundItem
}
