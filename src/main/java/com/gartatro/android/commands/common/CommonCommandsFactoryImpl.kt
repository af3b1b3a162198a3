/*
 * Builds options commands by wrapping the given contract in an OptionsCommand and keeps no state
 * between calls.
 */
package com.gartatro.android.commands.common

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

import javax.inject.Inject

class CommonCommandsFactoryImpl @Inject constructor() : CommonCommandsFactory {

  override fun <CONTRACT : CommandContract> createCommandOptions(
    contract: CONTRACT
  ): Command<CONTRACT> {
    // Each call returns a new command, and the contract reaches it unchanged.
    return OptionsCommand(contract)
  }

}
