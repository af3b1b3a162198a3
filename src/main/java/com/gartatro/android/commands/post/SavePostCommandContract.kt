/*
 * Command contract holding one string post key for its target.
 */
package com.gartatro.android.commands.post

import com.gartatro.android.commands.base.CommandContract

interface SavePostCommandContract : CommandContract {
  val postKey: String
}
