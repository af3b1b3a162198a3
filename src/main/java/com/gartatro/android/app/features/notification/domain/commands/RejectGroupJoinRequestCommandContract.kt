/*
 * Supplies the join-request query that RejectGroupJoinRequestCommand forwards unchanged to its
 * rejection repository.
 */
package com.gartatro.android.app.features.notification.domain.commands

import com.gartatro.android.app.features.notification.domain.data.UserGroupJoinRequestRepositoryQuery
import com.gartatro.android.commands.base.CommandContract

interface RejectGroupJoinRequestCommandContract<CONTRACT : CommandContract> : CommandContract {

    val query: UserGroupJoinRequestRepositoryQuery
}
