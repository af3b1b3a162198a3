/*
 * Command contract whose only data is the target user's string key.
 */
package com.gartatro.android.commands.channel

import com.gartatro.android.commands.base.CommandContract

interface BlockUserCommandContract : CommandContract {
  val userKey: String
}
