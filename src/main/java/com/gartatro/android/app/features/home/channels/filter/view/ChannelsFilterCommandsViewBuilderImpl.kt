/*
 * Turns channel filter commands into views by passing them to one CommandViewBuilderImpl set up
 * with a delegate for each filter. Each delegate accepts only a ChannelFilterCommand whose
 * contract holds its own filter, and it inflates that row. The outer class adds no logic of its
 * own and only forwards calls.
 */
package com.gartatro.android.app.features.home.channels.filter.view

import android.view.ViewGroup

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl

import javax.inject.Inject

class ChannelsFilterCommandsViewBuilderImpl @Inject constructor() :
    ChannelsFilterCommandsViewBuilder {

    /**
     * Lists all six delegate objects of the sealed class, each tied to one ChannelsFilter value
     * with its own icon and label.
     */
    private val commandViewBuilder =
        CommandViewBuilderImpl(
            GenericChannelFilterBottomSheetViewBuilderDelegate.AllFilterViewBuilderDelegate,
            GenericChannelFilterBottomSheetViewBuilderDelegate.SingleFilterViewBuilderDelegate,
            GenericChannelFilterBottomSheetViewBuilderDelegate.GroupsFilterViewBuilderDelegate,
            GenericChannelFilterBottomSheetViewBuilderDelegate.CollectionsFilterViewBuilderDelegate,
            GenericChannelFilterBottomSheetViewBuilderDelegate.LocationsFilterViewBuilderDelegate,
            GenericChannelFilterBottomSheetViewBuilderDelegate.HashtagsFilterViewBuilderDelegate
        )

    /**
     * Passes parent and commands on unchanged, so the content and order of the returned views come
     * from CommandViewBuilderImpl.
     */
    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> {
        return commandViewBuilder.createViews(parent, commands)
    }
}
