/*
 * A grid item with no data that marks the invite-members row, so any two instances match in both
 * identity and content by type alone.
 */
package com.gartatro.android.app.features.groups.groupmembers.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class InviteMembersItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean =
        other is InviteMembersItem

    override fun isContentTheSame(other: GenericItem): Boolean =
        other is InviteMembersItem
}
