/*
 * Recognises options commands and inflates a dot-button layout for each one. It then pairs that
 * view with its command in an anonymous CommandView, which the panel builder collects.
 */
package com.gartatro.android.commands.common

import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.inflate

class OptionsPanelCommandViewBuilderDelegate : CommandViewBuilderDelegate {

  override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
    // The star projection ignores the contract type, so every OptionsCommand matches whatever its
    // CONTRACT is.
    return command is OptionsCommand<*>
  }

  override fun <CONTRACT : CommandContract> createView(
    command: Command<CONTRACT>,
    parent: ViewGroup
  ): CommandView<CONTRACT> {
    // Inflates the layout against the parent; no listener is attached here.
    val view = parent.inflate(R.layout.action_option_dot_button)
    // Both properties are var, so holders of the result can later swap the command or view.
    return object : CommandView<CONTRACT> {
      override var command: Command<CONTRACT> = command
      override var view: View = view
    }
  }

}
