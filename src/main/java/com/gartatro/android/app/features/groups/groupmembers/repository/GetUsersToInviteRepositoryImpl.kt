/*
 * Loads invite candidates page by page from the group members RPC API and turns each transport
 * item into a domain PotentialUserGroupMember. PagedDataRepository supplies request,
 * nextPageAvailable and invalidateCache, since this concrete class defines none of them. It calls
 * nextPageRequest to fetch a page for a key and cursor, then mapTransportToDomain on each item.
 * The nested user view is flattened into a GroupMember by a private extension that also derives
 * the new-content flags.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMember
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMembersSearchQuery
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.app.features.groups.groupmembers.repository.models.GetUsersToInviteRequest
import com.gartatro.android.app.features.groups.groupmembers.repository.models.PotentialUserGroupMemberViewV1
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class GetUsersToInviteRepositoryImpl @Inject constructor(
    private val api: GroupMembersRPCAPI
) : PagedDataRepository<GroupMembersSearchQuery, PotentialUserGroupMemberViewV1, PotentialUserGroupMember>(),
    GetUsersToInviteRepository {
    /**
     * Sends the query's group key and name filter with the given cursor, null included. The limit
     * is always sent as 100, whatever key.limit holds.
     */
    override fun nextPageRequest(
        key: GroupMembersSearchQuery,
        cursor: Cursor?
    ): Single<Response<DataPage<PotentialUserGroupMemberViewV1>>> =
        api.getUsersToInvite(
            GetUsersToInviteRequest(
                groupKey = key.groupKey,
                cursor = cursor,
                withName = key.query,
                limit = 100
            )
        )

    /**
     * A null invited becomes false. alreadyMember stays nullable, so isPotentialGroupMember
     * applies its own null-as-false rule.
     */
    override fun mapTransportToDomain(response: PotentialUserGroupMemberViewV1): PotentialUserGroupMember =
        PotentialUserGroupMember(
            user = response.user.mapGroupMember(),
            canBeInvited = response.canBeInvited,
            alreadyMember = response.alreadyMember,
            invited = response.invited ?: false
        )

    /**
     * fullName becomes userFullName. The new-posts flag compares lastPostCreatedAt with
     * lastViewedPostCreatedAt, and the new-moments flag does the same with the moment timestamps.
     */
    private fun UserWithPostDatesMetaViewV1.mapGroupMember() =
        GroupMember(
            channelKey = channelKey,
            userName = userName,
            imageUrl = imageUrl,
            userFullName = fullName,
            hasNewPosts = hasNewPosts(lastPostCreatedAt, lastViewedPostCreatedAt),
            hasNewMoments = hasNewStories(lastMomentCreatedAt, lastViewedMomentCreatedAt)
        )
}
