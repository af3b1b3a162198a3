/*
 * Plugs the private-profile card into a flex grid list. isForViewType claims each
 * PrivateForeignProfileInfoItem, and onCreateViewHolder inflates the card layout and gives it,
 * with the shared event delegate, to a holder that forwards action clicks as view events.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.PrivateForeignProfileInfoViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class PrivateForeignProfileInfoAdapterDelegate(
    private val viewDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<PrivateForeignProfileInfoItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): PrivateForeignProfileInfoViewHolder {
        return PrivateForeignProfileInfoViewHolder(
            PrivateForeignProfileInfoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewDelegate,
        )
    }

    /**
     * Type check alone decides the match; the items list and position are ignored.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int,
    ): Boolean = item is PrivateForeignProfileInfoItem
}
