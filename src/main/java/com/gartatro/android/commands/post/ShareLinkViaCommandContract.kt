/*
 * Command contract naming a single post by its string key.
 */
package com.gartatro.android.commands.post

import com.gartatro.android.commands.base.CommandContract

interface ShareLinkViaCommandContract : CommandContract {
  val postKey: String
}
