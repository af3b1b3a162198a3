/*
 * Command contract identifying the user it acts on by a string key.
 */
package com.gartatro.android.commands.channel

import com.gartatro.android.commands.base.CommandContract

interface UnBlockUserCommandContract : CommandContract {
  val userKey: String
}
