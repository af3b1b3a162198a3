/*
 * Holds the inflated no-requests row. Binding does nothing, so what the layout defines is what is
 * shown.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle
import android.view.View

import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NoRequestsViewHolder(itemView: View) : GenericItemViewHolder<NoRequestsItem>(itemView) {

    override fun bind(item: NoRequestsItem, savedItemViewState: Bundle) {}

}
