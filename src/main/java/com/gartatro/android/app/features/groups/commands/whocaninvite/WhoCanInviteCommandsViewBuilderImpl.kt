/*
 * Turns invite commands into bottom-sheet rows by handing them to a CommandViewBuilderImpl set up
 * with the only-me and everyone delegates.
 */
package com.gartatro.android.app.features.groups.commands.whocaninvite

import android.view.ViewGroup

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl

import javax.inject.Inject

class WhoCanInviteCommandsViewBuilderImpl @Inject constructor() : WhoCanInviteCommandsViewBuilder {

    /**
     * The two delegates' checks never overlap, so each WhoCanInviteCommand subtype matches exactly
     * one of them, and commands of any other type match neither.
     */
    private val commandViewBuilder = CommandViewBuilderImpl(
        OnlyMeBottomSheetViewBuilderDelegate(),
        EveryoneBottomSheetViewBuilderDelegate()
    )

    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> {

        return commandViewBuilder.createViews(parent, commands)
    }
}
