/*
 * Loads pages of invitation notifications and turns them into local views. nextPageRequest asks
 * NotificationAPI.getInvitations for one page, sized by the query's limit and starting from the
 * given cursor. mapTransportToDomain turns each transport item into the matching
 * InvitationLocalView case. Follow requests, group invites and group join requests each keep their
 * version and timestamp, and their users and groups go through the two private mappers. The
 * PagedDataRepository base drives the paging around these two overrides.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.notification.data.impl.model.FollowRequestNotificationV1
import com.gartatro.android.app.features.notification.data.impl.model.InvitationViewV1
import com.gartatro.android.app.features.notification.data.impl.model.UserGroupInviteNotificationV1
import com.gartatro.android.app.features.notification.data.impl.model.UserGroupJoinRequestNotificationV1
import com.gartatro.android.app.features.notification.data.impl.rest.GetInvitationsRequest
import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.domain.NotificationUserGroupLocalView
import com.gartatro.android.app.features.notification.domain.NotificationUserLocalView
import com.gartatro.android.app.features.notification.domain.data.GetInvitationsRepository
import com.gartatro.android.app.features.notification.domain.data.GetInvitationsRepositoryQuery
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

/**
 * The type arguments are the query, the transport item InvitationViewV1 and the domain item
 * InvitationLocalView that the base class works with.
 */
class GetInvitationsRepositoryImpl @Inject constructor(
  private val apiService: NotificationAPI
) : PagedDataRepository<GetInvitationsRepositoryQuery, InvitationViewV1, InvitationLocalView>(),
  GetInvitationsRepository {
  override fun nextPageRequest(
    key: GetInvitationsRepositoryQuery,
    cursor: Cursor?
  ): Single<com.gartatro.android.core.rest.Response<DataPage<InvitationViewV1>>> {
    // The cursor may be null and is passed on unchanged along with key.limit. The cast widens the
    // API's response to the declared type, and because generic arguments are erased at runtime, it
    // only checks the outer Response class.
    return apiService.getInvitations(GetInvitationsRequest(key.limit, cursor)).map {
      it as Response<DataPage<InvitationViewV1>>
    }
  }

  override fun mapTransportToDomain(response: InvitationViewV1): InvitationLocalView {
    // This when is an expression with no else branch, so InvitationViewV1 must be sealed. Adding a
    // new subtype stops compilation here until a branch for it is added.
    return when(response) {
      is FollowRequestNotificationV1 -> InvitationLocalView.FollowRequest(
        version = response.version,
        timestamp = response.timestamp,
        actor = mapToUserLocalView(response.actor)
      )
      is UserGroupInviteNotificationV1 -> InvitationLocalView.UserGroupInvite(
        version = response.version,
        timestamp = response.timestamp,
        group = mapToUserGroupLocalView(response.group),
        inviter = mapToUserLocalView(response.inviter)
      )
      is UserGroupJoinRequestNotificationV1 -> InvitationLocalView.UserGroupJoinRequest(
        version = response.version,
        timestamp = response.timestamp,
        group = mapToUserGroupLocalView(response.group),
        requester = mapToUserLocalView(response.requester)
      )
    }
  }

  /**
   * userName becomes name and following becomes followingInfo. Every other field is copied across
   * under the same name.
   */
  private fun mapToUserLocalView(userView: UserWithPostDatesMetaViewV1): NotificationUserLocalView {
    return NotificationUserLocalView(
      channelKey = userView.channelKey,
      description = userView.description,
      imageUrl = userView.imageUrl,
      isPrivate = userView.isPrivate,
      name = userView.userName,
      isFavorite = userView.isFavorite,
      isOnline = userView.isOnline,
      hasNewMoments = userView.hasNewMoments,
      hasNewPosts = userView.hasNewPosts,
      followingInfo = userView.following
    )
  }

  /**
   * Follows the user mapper, except that it reads name rather than userName and sets no
   * followingInfo.
   */
  private fun mapToUserGroupLocalView(userView: UserGroupWithPostDatesMetaViewV1): NotificationUserGroupLocalView {
    return NotificationUserGroupLocalView(
      channelKey = userView.channelKey,
      description = userView.description,
      imageUrl = userView.imageUrl,
      isPrivate = userView.isPrivate,
      name = userView.name,
      isFavorite = userView.isFavorite,
      isOnline = userView.isOnline,
      hasNewMoments = userView.hasNewMoments,
      hasNewPosts = userView.hasNewPosts
    )
  }
}
