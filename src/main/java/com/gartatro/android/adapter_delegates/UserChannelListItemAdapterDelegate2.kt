/*
 * Plugs user channel rows into a delegate-based list adapter: it claims list items that are
 * UserChannelListItem2 and builds a UserChannelListItemViewHolder2 for each new row. The event
 * delegate, command listener and command view builder given here are passed unchanged to every
 * holder, so all rows share them.
 */
package com.gartatro.android.adapter_delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.UserChannelListItem2Binding
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class UserChannelListItemAdapterDelegate2<CONTRACT : CommandContract>(
    private val viewEventDelegate: ViewEventDelegate,
    private val commandListener: (Command<out CONTRACT>) -> Unit,
    private val commandViewsBuilder: CommandViewBuilder
) : GenericItemAdapterDelegate<UserChannelListItem2<CONTRACT>, FlexGridItem, UserChannelListItemViewHolder2<CONTRACT>>() {

    override fun onCreateViewHolder(parent: ViewGroup): UserChannelListItemViewHolder2<CONTRACT> {
        // Inflates with the parent for layout params but does not attach; the RecyclerView
        // attaches the row itself.
        return UserChannelListItemViewHolder2(
            UserChannelListItem2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewEventDelegate,
            commandListener,
            commandViewsBuilder
        )
    }

    /**
     * The star projection matches a UserChannelListItem2 of any contract type, since the type
     * argument is not checked at runtime.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean =
        item is UserChannelListItem2<*>
}
