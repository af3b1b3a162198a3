/*
 * Creates panel views for commands by passing them to a CommandViewBuilderImpl that is set up with
 * the options-button delegate.
 */
package com.gartatro.android.commands.common

import android.view.ViewGroup

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl

import javax.inject.Inject

class CommonPanelCommandsViewBuilderImpl @Inject constructor() : CommonPanelCommandsViewBuilder {

  /**
   * Built once per instance and reused for every createViews call; its delegate recognises only
   * OptionsCommand instances.
   */
  private val commandViewBuilder = CommandViewBuilderImpl(
    OptionsPanelCommandViewBuilderDelegate()
  )

  override fun <CONTRACT : CommandContract> createViews(
    parent: ViewGroup,
    commands: List<Command<out CONTRACT>>
  ): List<CommandView<out CONTRACT>> {
    // Passes the parent and the command list straight through, so the resulting views come from
    // the shared builder.
    return commandViewBuilder.createViews(parent, commands)
  }

}
