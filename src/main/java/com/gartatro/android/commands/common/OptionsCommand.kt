/*
 * Command with no behaviour of its own: subscribing to it hands back its contract.
 */
package com.gartatro.android.commands.common

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

import io.reactivex.Single

class OptionsCommand<CONTRACT : CommandContract>(
  override val contract: CONTRACT
) : Command<CONTRACT> {

  override fun asSingle(): Single<CONTRACT> {
    // Emits the same contract object immediately and never errors.
    return Single.just(contract)
  }

}
