package com.gartatro.android.app.features.groups.repository

import com.gartatro.android.app.common_models.LegacyProfileImage
import com.gartatro.android.app.common_models.UserGroupMemberPreview
import com.gartatro.android.app.common_models.UserGroupMemberType
import com.gartatro.android.app.common_models.UserGroupMemberTypeV1
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupViewV2
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.app.features.profile.model.UserGroupProfileRequest
import com.gartatro.android.app.features.profile.model.UserGroupProfileV3
import com.gartatro.android.core.generic.repository.SimpleResponseRepositoryV2
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class GroupProfileDataRepositoryImpl @Inject constructor(
        private val service: GroupChannelActionsAPI
) : SimpleResponseRepositoryV2<String, UserGroupProfileV3, UserGroupProfileData>(), GroupProfileDataRepository {

    override fun doApiRequest(key: String): Single<Response<UserGroupProfileV3>> =
            service.groupProfile(UserGroupProfileRequest(key))

    /**
     * None of the when expressions below has an else branch. Adding a constant to a V1 or V2 enum
     * stops compilation until it is mapped here.
     */
    override fun mapTransportToDomain(response: UserGroupProfileV3): UserGroupProfileData {
        return UserGroupProfileData(
                group = UserGroupView(
                        key = response.group.key,
                        ownerKey = response.group.ownerKey,
                        isPrivate = response.group.isPrivate,
                        name = response.group.name,
                        description = response.group.description,
                        locationName = response.group.locationName,
                        website = response.group.website,
                        settings = when (response.group.settings.whoCanInvite) {
                            UserGroupViewV2.Role.OWNER -> UserGroupView.Settings(UserGroupView.Role.OWNER)
                            UserGroupViewV2.Role.ADMIN -> UserGroupView.Settings(UserGroupView.Role.ADMIN)
                            UserGroupViewV2.Role.WRITER -> UserGroupView.Settings(UserGroupView.Role.WRITER)
                            UserGroupViewV2.Role.ALL_MEMBERS -> UserGroupView.Settings(UserGroupView.Role.ALL_MEMBERS)
                        },
                        groupImage = response.group.groupImage?.imageUrl?.let(LegacyProfileImage.Companion::createFromImageUrl),
                        members = UserGroupView.Members(
                                totalMembersCount = response.group.members.size,
                                spotlightMembers = response.group.members.lastMembers.map {
                                    UserGroupMemberPreview(
                                            type = when (it.type) {
                                                // Previews keep READER as its own member type,
                                                // unlike relation.memberType below.
                                                UserGroupMemberTypeV1.OWNER -> UserGroupMemberType.OWNER
                                                UserGroupMemberTypeV1.ADMIN -> UserGroupMemberType.ADMIN
                                                UserGroupMemberTypeV1.READER -> UserGroupMemberType.READER
                                                UserGroupMemberTypeV1.WRITER -> UserGroupMemberType.WRITER
                                            },
                                            key = it.key,
                                            username = it.username,
                                            fullName = it.fullName,
                                            profileImageUrl = it.profileImage?.imageUrl
                                    )
                                }
                        ),
                        stats = UserGroupView.Stats(
                                followers = response.group.stats.followers
                        ),
                        relation = UserGroupView.Relation(
                                type = when (response.group.relation.type) {
                                    UserGroupViewV2.Relation.Type.NONE -> UserGroupView.Relation.Type.NONE
                                    UserGroupViewV2.Relation.Type.MEMBER -> UserGroupView.Relation.Type.MEMBER
                                    UserGroupViewV2.Relation.Type.FOLLOWER -> UserGroupView.Relation.Type.FOLLOWER
                                },
                                memberType = when (response.group.relation.memberType) {
                                    UserGroupMemberTypeV1.OWNER -> UserGroupView.Role.OWNER
                                    UserGroupMemberTypeV1.ADMIN -> UserGroupView.Role.ADMIN
                                    UserGroupMemberTypeV1.WRITER -> UserGroupView.Role.WRITER
                                    // Role has no READER, so a reader is shown as ALL_MEMBERS. A
                                    // null memberType stays null.
                                    UserGroupMemberTypeV1.READER -> UserGroupView.Role.ALL_MEMBERS
                                    null -> null
                                },
                                isFavorite = response.group.relation.isFavorite
                        ),
                        multichannelKey = response.multichannelKey,
                        storyLastMomentAt = response.storyInfo?.lastMomentCreatedAt,
                        storyViewedAt = response.storyInfo?.lastViewedMomentCreatedAt,
                        joinAction = response.group.joinAction ?: UserGroupView.GroupJoinAction.NONE
                ),
                hasNewPosts = response.hasNewPosts
        )
    }
}
