/*
 * Holder for the no-groups row; bind ignores both the item and the saved state, so the inflated
 * view is left as it is.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NoGroupsViewHolder(itemView: View) : GenericItemViewHolder<NoGroupsItem>(itemView) {
    override fun bind(item: NoGroupsItem, savedItemViewState: Bundle) {
        // nothing
    }
}
