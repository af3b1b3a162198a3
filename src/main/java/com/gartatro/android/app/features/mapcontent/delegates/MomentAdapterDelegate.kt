/*
 * Creates a MomentViewHolder for any grid item that is a MapMomentItem. Every holder it creates
 * gets the same ViewEventDelegate, so taps on any moment go to one handler. isForViewType checks
 * only the item's type and ignores the list and position.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MomentItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class MomentAdapterDelegate(private val viewDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<MapMomentItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): MomentViewHolder {
        // The parent supplies layout params but the view is not attached to it yet, because
        // RecyclerView attaches item views itself.
        return MomentViewHolder(
            MomentItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewDelegate,
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int,
    ): Boolean = item is MapMomentItem
}
