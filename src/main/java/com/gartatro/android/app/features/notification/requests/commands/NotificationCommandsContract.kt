/*
 * Defines the closed set of accept and reject actions for follow requests, group invites and group
 * join requests. Each action is a value object that is also a ListViewChange. The factory in this
 * package turns each value into a Command by matching on its subtype, so these cases and that
 * match must be kept in step.
 */
package com.gartatro.android.app.features.notification.requests.commands

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.notification.domain.commands.AcceptFollowRequestCommandContract
import com.gartatro.android.app.features.notification.domain.commands.AcceptGroupInviteCommandContract
import com.gartatro.android.app.features.notification.domain.commands.AcceptGroupJoinRequestCommandContract
import com.gartatro.android.app.features.notification.domain.commands.RejectFollowRequestCommandContract
import com.gartatro.android.app.features.notification.domain.commands.RejectGroupInviteCommandContract
import com.gartatro.android.app.features.notification.domain.commands.RejectGroupJoinRequestCommandContract
import com.gartatro.android.app.features.notification.domain.data.UserGroupJoinRequestRepositoryQuery
import com.gartatro.android.data_holder_presenter_delegate.ListViewChange

/**
 * Sealed so that a when over its subtypes can be exhaustive without an else branch; each subclass
 * also passes itself as the type argument of its command contract interface.
 */
sealed class NotificationCommandsContract : ListViewChange {
    data class AcceptFollowRequest(override val channelKey: ChannelKey) : NotificationCommandsContract(), AcceptFollowRequestCommandContract<AcceptFollowRequest>

    data class RejectFollowRequest(override val channelKey: ChannelKey) : NotificationCommandsContract(), RejectFollowRequestCommandContract<RejectFollowRequest>

    data class AcceptGroupInvite(override val channelKey: ChannelKey) : NotificationCommandsContract(), AcceptGroupInviteCommandContract<AcceptGroupInvite>

    data class RejectGroupInvite(override val channelKey: ChannelKey) : NotificationCommandsContract(), RejectGroupInviteCommandContract<RejectGroupInvite>

    /**
     * The two join-request cases carry a repository query rather than a channel key, because that
     * is the property their contract interfaces override.
     */
    data class AcceptGroupJoinRequest(override val query: UserGroupJoinRequestRepositoryQuery) : NotificationCommandsContract(), AcceptGroupJoinRequestCommandContract<AcceptGroupJoinRequest>

    data class RejectGroupJoinRequest(override val query: UserGroupJoinRequestRepositoryQuery) : NotificationCommandsContract(), RejectGroupJoinRequestCommandContract<RejectGroupJoinRequest>

}
