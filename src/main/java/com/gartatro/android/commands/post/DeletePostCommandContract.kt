/*
 * Command contract that names its target post by a string key.
 */
package com.gartatro.android.commands.post

import com.gartatro.android.commands.base.CommandContract

interface DeletePostCommandContract : CommandContract {

  val postKey: String

}
