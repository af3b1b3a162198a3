/*
 * Shows FlexGridItem rows through GenericDelegateAdapter, which is given a single delegate,
 * UserChannelListItemAdapterDelegate2. All three constructor arguments go to that delegate
 * unchanged.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.adapter_delegates.UserChannelListItemAdapterDelegate2
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * CONTRACT only narrows which commands commandListener accepts (Command<out CONTRACT>). The
 * adapter keeps no fields of its own.
 */
internal class InitialMembersAdapter<CONTRACT : CommandContract>(
    viewEventDelegate: ViewEventDelegate,
    commandListener: (command: Command<out CONTRACT>) -> Unit,
    commandViewsBuilder: CommandViewBuilder
) :
    GenericDelegateAdapter<FlexGridItem>(
        UserChannelListItemAdapterDelegate2(
            viewEventDelegate,
            commandListener,
            commandViewsBuilder
        )
    )
