/*
 * Command contract carrying the string key of the post it acts on.
 */
package com.gartatro.android.commands.post

import com.gartatro.android.commands.base.CommandContract

interface DisableCommentingCommandContract : CommandContract {
  val postKey: String
}
