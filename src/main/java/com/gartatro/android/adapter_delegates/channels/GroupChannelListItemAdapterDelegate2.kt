/*
 * Adapter delegate that claims GroupChannelListItem2 rows in a flex grid and creates view holders
 * for them. isForViewType picks the delegate by item type. onCreateViewHolder inflates the second
 * group-list layout and passes the constructor's event delegate, command listener and command view
 * builder unchanged to each holder. As a result, every row it creates reports taps and commands to
 * the same receivers.
 */
package com.gartatro.android.adapter_delegates.channels

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.GroupListViewLayout2Binding
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class GroupChannelListItemAdapterDelegate2<CONTRACT : CommandContract>(
    private val viewEventDelegate: ViewEventDelegate,
    private val commandListener: (Command<out CONTRACT>) -> Unit,
    private val commandViewsBuilder: CommandViewBuilder
) : FlexGridItemAdapterDelegate<GroupChannelListItem2<CONTRACT>>() {

    override fun onCreateViewHolder(parent: ViewGroup): GroupChannelListItemViewHolder2<CONTRACT> {
        // attachToParent is false because the list attaches the view itself; parent is passed so
        // the layout params resolve against it.
        val binding = GroupListViewLayout2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupChannelListItemViewHolder2(binding, viewEventDelegate, commandListener, commandViewsBuilder)
    }

    /**
     * The star projection is needed because the type argument is erased at runtime, so an item of
     * any CONTRACT matches; list and position are ignored.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean =
        item is GroupChannelListItem2<*>
}
