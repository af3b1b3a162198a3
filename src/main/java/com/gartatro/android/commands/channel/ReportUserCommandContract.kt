/*
 * Command contract holding just one string user key for its target.
 */
package com.gartatro.android.commands.channel

import com.gartatro.android.commands.base.CommandContract

interface ReportUserCommandContract : CommandContract {
  val userKey: String
}
