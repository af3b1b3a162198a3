/*
 * Contract for the accept-group-join-request command; unlike the other accept contracts it
 * supplies a full query object, not a channel key.
 */
package com.gartatro.android.app.features.notification.domain.commands

import com.gartatro.android.app.features.notification.domain.data.UserGroupJoinRequestRepositoryQuery
import com.gartatro.android.commands.base.CommandContract

interface AcceptGroupJoinRequestCommandContract<out CONTRACT : CommandContract> : CommandContract {
    val query: UserGroupJoinRequestRepositoryQuery
}
