/*
 * Command contract that identifies its post by a string key.
 */
package com.gartatro.android.commands.post

import com.gartatro.android.commands.base.CommandContract

interface ReportPostCommandContract : CommandContract {
  val postKey: String
}
