/*
 * Maps each invitation kind to its own view item, which carries three things: a header model, the
 * entity it acts on, and commands built for that entity. map picks the item type, and
 * createNotificationUserItemViewModel picks the avatar and description. The two createDescription
 * overloads build the text as mention and text segments. The resource provider supplies the
 * localized phrases, and each command builder gets only the keys its requests need.
 */
package com.gartatro.android.app.features.notification.requests

import com.gartatro.android.app.features.notification.adapters.NotificationsRequestsFollowViewItem
import com.gartatro.android.app.features.notification.adapters.NotificationsUserGroupInvitationViewItem
import com.gartatro.android.app.features.notification.adapters.NotificationsUserGroupJoinRequestViewItem
import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.domain.NotificationUserGroupLocalView
import com.gartatro.android.app.features.notification.domain.NotificationUserLocalView
import com.gartatro.android.app.features.notification.domain.data.UserGroupJoinRequestRepositoryQuery
import com.gartatro.android.app.features.notification.requests.commands.FollowRequestCommandsBuilder
import com.gartatro.android.app.features.notification.requests.commands.GroupInviteCommandsBuilder
import com.gartatro.android.app.features.notification.requests.commands.GroupJoinRequestCommandsBuilder
import com.gartatro.android.app.features.notification.view.NotificationDescriptionModel
import com.gartatro.android.app.features.notification.view.NotificationDescriptionSegmentModel
import com.gartatro.android.app.features.notification.view.NotificationUserItemViewModel
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

class NotificationRequestsContentMapperImpl @Inject constructor(
    private val notificationRequestsResourceProvider: NotificationRequestsResourceProvider,
    private val followRequestCommandsBuilder: FollowRequestCommandsBuilder,
    private val groupInviteCommandsBuilder: GroupInviteCommandsBuilder,
    private val groupJoinRequestCommandsBuilder: GroupJoinRequestCommandsBuilder
) : NotificationRequestsContentMapper {

    /**
     * The when has no else branch, so adding an InvitationLocalView subtype makes this fail to
     * compile until a branch is added here and in createNotificationUserItemViewModel.
     */
    override fun map(from: InvitationLocalView): FlexGridItem {
        // Command keys differ by kind. A follow request is keyed by the actor's channel key and a
        // group invite by the group's key. A join request needs both the group key and the
        // requester key, passed as raw values in a repository query.
        return when (from) {
            is InvitationLocalView.FollowRequest -> NotificationsRequestsFollowViewItem(
                createNotificationUserItemViewModel(from),
                from.actor,
                followRequestCommandsBuilder.buildCommands(from.actor.channelKey)
            )
            is InvitationLocalView.UserGroupInvite -> NotificationsUserGroupInvitationViewItem(
                createNotificationUserItemViewModel(from),
                from.group,
                groupInviteCommandsBuilder.buildCommands(from.group.channelKey)
            )
            is InvitationLocalView.UserGroupJoinRequest -> NotificationsUserGroupJoinRequestViewItem(
                createNotificationUserItemViewModel(from),
                from.group,
                groupJoinRequestCommandsBuilder.buildCommands(
                    UserGroupJoinRequestRepositoryQuery(
                        groupKey = from.group.channelKey.value,
                        usersKey = from.requester.channelKey.value
                    )
                )
            )
        }
    }

    /**
     * Follow requests show the actor's avatar. Both group kinds show the group's avatar, while the
     * inviting or requesting user appears only in the description. Every kind passes its own
     * timestamp through unchanged.
     */
    private fun createNotificationUserItemViewModel(
        item: InvitationLocalView
    ): NotificationUserItemViewModel = when (item) {
        is InvitationLocalView.FollowRequest -> NotificationUserItemViewModel(
            listOf(item.actor),
            createDescription(
                item.actor,
                notificationRequestsResourceProvider.hasRequestedFollowingYou
            ),
            item.timestamp
        )
        is InvitationLocalView.UserGroupInvite -> NotificationUserItemViewModel(
            listOf(item.group),
            createDescription(
                item.inviter,
                item.group,
                notificationRequestsResourceProvider.hasInvitedYouToTheGroup
            ),
            item.timestamp
        )
        is InvitationLocalView.UserGroupJoinRequest -> NotificationUserItemViewModel(
            listOf(item.group),
            createDescription(
                item.requester,
                item.group,
                notificationRequestsResourceProvider.hasRequestYouToJoinToTheGroup
            ),
            item.timestamp
        )
    }

    /**
     * Builds "user phrase group" as three segments, so the user and the group names can each link
     * to their channel. Example: user "Ann", phrase "X", group "Hikers" gives the mention Ann, the
     * text " X " and the mention Hikers.
     */
    private fun createDescription(
        user: NotificationUserLocalView,
        group: NotificationUserGroupLocalView,
        appendix: String
    ): NotificationDescriptionModel {
        val userName = user.name.toString()
        val groupName = group.name.toString()

        // The phrase is padded with a space on each side so it does not run into either mention.
        return NotificationDescriptionModel(
            listOf(
                NotificationDescriptionSegmentModel.ChannelMention(userName, user.channelKey),
                NotificationDescriptionSegmentModel.Text(" $appendix "),
                NotificationDescriptionSegmentModel.ChannelMention(groupName, group.channelKey)
            )
        )
    }

    /**
     * Builds the user-only form, for example the mention Ann followed by " X". Nothing comes after
     * the phrase, so it gets only a leading space.
     */
    private fun createDescription(
        user: NotificationUserLocalView,
        appendix: String
    ): NotificationDescriptionModel {
        val userName = user.name.toString()

        return NotificationDescriptionModel(
            listOf(
                NotificationDescriptionSegmentModel.ChannelMention(userName, user.channelKey),
                NotificationDescriptionSegmentModel.Text(" $appendix")
            )
        )
    }
}
