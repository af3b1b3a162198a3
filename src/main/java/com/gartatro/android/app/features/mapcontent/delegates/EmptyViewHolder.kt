/*
 * Holds the inflated empty-state view; binding does nothing because an EmptyItem carries no data
 * to show.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class EmptyViewHolder(itemView: View) : GenericItemViewHolder<EmptyItem>(itemView) {
    override fun bind(item: EmptyItem, savedItemViewState: Bundle) {}
}
