/*
 * Contract for producing the group join request commands, keyed by a repository query rather than
 * a channel key.
 */
package com.gartatro.android.app.features.notification.requests.commands

import com.gartatro.android.app.features.notification.domain.data.UserGroupJoinRequestRepositoryQuery
import com.gartatro.android.commands.base.Command

interface GroupJoinRequestCommandsBuilder {
    fun buildCommands(
        query: UserGroupJoinRequestRepositoryQuery
    ): List<Command<out NotificationCommandsContract>>
}
