/*
 * Renders panel commands by delegating to a generic command view builder set up with one delegate,
 * for cancel-invite commands.
 */
package com.gartatro.android.app.features.groups.creator

import android.view.ViewGroup

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl

import javax.inject.Inject

class CreateGroupPanelCommandsViewBuilderImpl @Inject constructor() : CreateGroupPanelCommandsViewBuilder {

    /**
     * The one registered delegate accepts only CancelInviteCommand instances and renders them as
     * the cancel text view.
     */
    private val commandViewBuilder = CommandViewBuilderImpl(
        CancelInvitePanelCommandViewBuilderDelegate() //See CommandViewBuilder
    )

    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> = commandViewBuilder.createViews(parent, commands) // Delegating to CommandViewBuilderImpl to create the CommandViews
}
