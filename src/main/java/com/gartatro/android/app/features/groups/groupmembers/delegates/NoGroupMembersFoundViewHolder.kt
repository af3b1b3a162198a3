/*
 * View holder for the no-members row. Its bind sets no data or listeners, so the view stays as
 * inflated.
 */
package com.gartatro.android.app.features.groups.groupmembers.delegates

import android.os.Bundle
import android.view.View

import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NoGroupMembersFoundViewHolder constructor(
    itemView: View
) : GenericItemViewHolder<NoGroupMembersFoundItem>(itemView) {

    override fun bind(item: NoGroupMembersFoundItem, savedItemViewState: Bundle) {
    }
}
