/*
 * Turns add commands into views by passing them to a generic command view builder configured with
 * the group and collection delegates. It keeps no other state, and each createViews call is
 * forwarded unchanged.
 */
package com.gartatro.android.app.features.home.channels.add.view

import android.view.ViewGroup
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl
import javax.inject.Inject

class AddCommandsViewBuilderImpl @Inject constructor() : AddCommandsViewBuilder {
    /**
     * Each delegate matches a single entry type, so a new AddEntryType value needs its own
     * delegate added to this list.
     */
    private val commandViewBuilder = CommandViewBuilderImpl(
        GenericAddBottomSheetViewBuilderDelegate.AddGroupViewBuilderDelegate,
        GenericAddBottomSheetViewBuilderDelegate.AddCollectionViewBuilderDelegate
    )

    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> = commandViewBuilder.createViews(parent, commands)
}
