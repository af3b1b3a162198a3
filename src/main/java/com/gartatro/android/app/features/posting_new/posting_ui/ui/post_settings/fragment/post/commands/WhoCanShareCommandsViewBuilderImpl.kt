/*
 * Creates views for "who can share" commands by handing them to a CommandViewBuilderImpl
 * configured with the Everyone, MutualFollowers and NoOne bottom-sheet delegates.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands

import android.view.ViewGroup
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl
import javax.inject.Inject

/**
 * Implementation of [WhoCanShareCommandsViewBuilder]
 *
 * @see [CommandViewBuilderImpl]
 */

class WhoCanShareCommandsViewBuilderImpl @Inject constructor() : WhoCanShareCommandsViewBuilder {

    /**
     * Built once per instance. A new command subtype needs its delegate added here as well, or
     * none of these three delegates will claim it.
     */
    private val commandsViewBuilder = CommandViewBuilderImpl(
        EveryoneBottomSheetViewBuilderDelegate(),
        MutualFollowersBottomSheetViewBuilderDelegate(),
        NoOneBottomSheetViewBuilderDelegate()
    )

    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> = commandsViewBuilder.createViews(parent, commands)
}
