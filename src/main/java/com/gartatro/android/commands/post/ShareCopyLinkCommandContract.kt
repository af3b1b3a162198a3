/*
 * Command contract that carries the string key of one post.
 */
package com.gartatro.android.commands.post

import com.gartatro.android.commands.base.CommandContract

interface ShareCopyLinkCommandContract : CommandContract {
  val postKey: String
}
