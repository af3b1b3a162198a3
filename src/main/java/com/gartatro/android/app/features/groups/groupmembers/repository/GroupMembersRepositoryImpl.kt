/*
 * Fetches group members one page at a time from the RPC service and turns each transport record
 * into a domain GroupMember. The class fills in only two hooks of PagedDataRepository: building
 * the page request and mapping a single item. The interface's invalidateCache and
 * nextPageAvailable are not defined here, so they are inherited from that base class. The query's
 * limit, group key and name filter go into a GetMembersRequest, along with whatever cursor the
 * base passes in. Each UserGroupMemberViewV1 in the returned page is then mapped on its own.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.common_models.UserGroupMemberType
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMember
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMembersSearchQuery
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.groups.groupmembers.repository.models.GetMembersRequest
import com.gartatro.android.app.features.profile.model.UserGroupMemberViewV1
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class GroupMembersRepositoryImpl @Inject constructor(
    private val service: GroupMembersRPCAPI
) : PagedDataRepository<GroupMembersSearchQuery, UserGroupMemberViewV1, GroupMember>(),
    GroupMembersRepository {

    /**
     * Builds one page request. A null group key becomes an empty string because the request field
     * is non-null, while the name filter and the cursor pass through unchanged, null or not.
     */
    override fun nextPageRequest(key: GroupMembersSearchQuery,
                                 cursor: Cursor?): Single<Response<DataPage<UserGroupMemberViewV1>>> =
        service.getMembers(
            GetMembersRequest(
                limit = key.limit,
                groupKey = key.groupKey ?: "",
                withName = key.query,
                cursor = cursor
            )
        )

    /**
     * The nested user blocks may be null, and each flag then falls back to false. With no
     * blockingInfo the member is not direct-blocked, and with no following block both isFollowing
     * and isRequested are false.
     */
    override fun mapTransportToDomain(response: UserGroupMemberViewV1) =
        GroupMember(
            channelKey = response.user.channelKey,
            userName = response.user.userName,
            imageUrl = response.user.imageUrl,
            userFullName = response.user.fullName,
            hasNewPosts = hasNewPosts(response.user.lastPostCreatedAt, response.user.lastViewedPostCreatedAt),
            hasNewMoments = hasNewStories(response.user.lastMomentCreatedAt,
                response.user.lastViewedMomentCreatedAt),
            memberType = when (response.type) {
                // This when is an expression with no else branch, so it must cover every
                // UserGroupMemberType; adding a new type stops compilation until it is mapped
                // here.
                UserGroupMemberType.OWNER -> MemberType.OWNER
                UserGroupMemberType.WRITER -> MemberType.WRITER
                UserGroupMemberType.ADMIN -> MemberType.ADMIN
                UserGroupMemberType.READER -> MemberType.READER
            },
            isDirectBlocking = response.user.blockingInfo?.isDirectBlocking ?: false,
            isFollowing = response.user.following?.isFollowing ?: false,
            isRequested = response.user.following?.isRequested ?: false,
            description = response.user.description,
            isFavorite = response.user.isFavorite,
            isOnline = response.user.isOnline,
            isPrivate = response.user.isPrivate
        )

}
