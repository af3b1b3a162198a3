/*
 * Deprecated delegate that handles UserChannelListItem rows by inflating their binding and handing
 * it, with the shared ViewEventDelegate, to each new UserChannelListItemViewHolder.
 */
package com.gartatro.android.adapter_delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.UserChannelListItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

@Deprecated("Use [UserChannelListItemAdapterDelegate2]")
class UserChannelListItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<UserChannelListItem, FlexGridItem, UserChannelListItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): UserChannelListItemViewHolder {
        return UserChannelListItemViewHolder(
            viewBinding = UserChannelListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewEventDelegate = viewEventDelegate
        )
    }

    /**
     * Selection is by type only, so UserChannelListItem2 rows are not claimed here.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is UserChannelListItem
    }
}
