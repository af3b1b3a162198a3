package com.gartatro.android.commands.common

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

/**
 * Factory for common commands, such as the options command.
 */
interface CommonCommandsFactory {

  /**
   * The returned command keeps the caller's contract type, so no cast is needed.
   */
  fun <CONTRACT : CommandContract> createCommandOptions(
    contract: CONTRACT
  ): Command<CONTRACT>

}
