/*
 * Assembles the list adapter for a collection's channels from seven delegates. All of them except
 * the no-connection delegate share one ViewEventDelegate for click events. Only the user and group
 * channel row delegates receive the command listener and command view builder, so panel commands
 * can come only from those rows.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.UserChannelListItemAdapterDelegate2
import com.gartatro.android.adapter_delegates.channels.GroupChannelListItemAdapterDelegate2
import com.gartatro.android.adapter_delegates.channels.GroupListViewAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates.AddCollectionChannelsAdapterDelegate
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates.CollectionChannelsEmptyAdapterDelegate
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * CONTRACT binds the command listener to one command contract type, so the listener and the
 * commands it receives agree.
 */
class CollectionChannelsAdapter<CONTRACT: CommandContract>(
        viewEventDelegate: ViewEventDelegate,
        commandListener: (Command<out CONTRACT>) -> Unit,
        commandViewsBuilder: CommandViewBuilder,
): GenericDelegateAdapter<FlexGridItem>(
        AddCollectionChannelsAdapterDelegate(viewEventDelegate),
        UserChannelListItemAdapterDelegate2(viewEventDelegate, commandListener, commandViewsBuilder),
        GroupChannelListItemAdapterDelegate2(viewEventDelegate, commandListener, commandViewsBuilder),
        GroupListViewAdapterDelegate(viewEventDelegate),
        LoadMoreItemAdapterDelegate(viewEventDelegate),
        CollectionChannelsEmptyAdapterDelegate(viewEventDelegate),
        NoConnectionAdapterDelegate()
)
