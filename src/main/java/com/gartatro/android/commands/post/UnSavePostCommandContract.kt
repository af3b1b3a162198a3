/*
 * Command contract whose only data is a string post key.
 */
package com.gartatro.android.commands.post

import com.gartatro.android.commands.base.CommandContract

interface UnSavePostCommandContract : CommandContract {
  val postKey: String
}
