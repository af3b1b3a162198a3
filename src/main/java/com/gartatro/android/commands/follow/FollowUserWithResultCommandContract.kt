/*
 * Contract holding a string user key; applyResult turns a FollowUserResult into a new contract of
 * type CONTRACT.
 */
package com.gartatro.android.commands.follow

import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.commands.base.CommandContract

interface FollowUserWithResultCommandContract<CONTRACT : CommandContract>
  : CommandContract {

  val userKey: String

  fun applyResult(result: FollowUserResult): CONTRACT
}
