package com.gartatro.android.app.features.groups.groupmembers.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NoGroupMembersFoundItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean =
        other is NoGroupMembersFoundItem

    /**
     * Unlike isTheSame, this compares with equals against this instance rather than by type.
     */
    override fun isContentTheSame(other: GenericItem): Boolean =
        other == this
}
