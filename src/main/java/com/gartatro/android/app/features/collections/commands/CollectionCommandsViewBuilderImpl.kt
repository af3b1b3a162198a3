/*
 * Builds views for collection commands by passing every call to a generic builder. That builder is
 * set up with the bottom sheet delegate for remove-from-collection commands, so which commands get
 * a view is decided there.
 */
package com.gartatro.android.app.features.collections.commands

import android.view.ViewGroup

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl

import javax.inject.Inject

class CollectionCommandsViewBuilderImpl @Inject constructor(
) : CollectionCommandsViewBuilder {

    /**
     * The generic builder is created once per instance and reused for every createViews call.
     */
    private val commandViewBuilder =
        CommandViewBuilderImpl(
            RemoveFromCollectionBottomSheetViewBuilderDelegate()
        )

    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> {
        return commandViewBuilder.createViews(parent, commands)
    }
}
