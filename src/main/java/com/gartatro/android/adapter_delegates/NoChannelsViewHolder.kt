/*
 * Holder for the no-channels row; bind ignores both the item and the saved state, so the inflated
 * view stays as it is.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NoChannelsViewHolder(itemView: View) : GenericItemViewHolder<NoChannelsItem>(itemView) {
    override fun bind(item: NoChannelsItem, savedItemViewState: Bundle) {
        // nothing
    }
}
