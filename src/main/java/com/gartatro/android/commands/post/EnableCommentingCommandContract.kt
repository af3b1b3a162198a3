/*
 * Command contract whose only data is the target post's string key.
 */
package com.gartatro.android.commands.post

import com.gartatro.android.commands.base.CommandContract

interface EnableCommentingCommandContract : CommandContract {
  val postKey: String
}
