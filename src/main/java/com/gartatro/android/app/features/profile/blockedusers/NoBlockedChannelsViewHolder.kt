/*
 * View holder for the no-blocked-channels item. Binding sets nothing and ignores both the item and
 * the saved state bundle.
 */
package com.gartatro.android.app.features.profile.blockedusers

import android.os.Bundle
import android.view.View

import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NoBlockedChannelsViewHolder(itemView: View) : GenericItemViewHolder<NoBlockedChannelsItem>(itemView) {
    override fun bind(item: NoBlockedChannelsItem, savedItemViewState: Bundle) {
        // empty
    }
}
