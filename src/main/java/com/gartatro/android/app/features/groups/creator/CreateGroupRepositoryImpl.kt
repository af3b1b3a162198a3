/*
 * Turns a CreateGroupQuery into the group editor API's create request; request itself comes from
 * SimpleResponseRepository, and apiRequest is the network call overridden here.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.app.features.groups.groupmembers.domain.CreateGroupQuery
import com.gartatro.android.app.features.groups.groupmembers.domain.WhoCanInvite
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI
import com.gartatro.android.app.features.groups.groupmembers.repository.models.CreateUserGroupRequestV1
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

class CreateGroupRepositoryImpl
@Inject
constructor(
    private val service: GroupEditorRPCAPI
) : SimpleResponseRepository<CreateGroupQuery, CreateGroupResponse>(), CreateGroupRepository {

    // Copies every query field across unchanged except whoCanInvite, which is nested under
    // settings together with allowJoinRequests and sent as a string.
    override fun apiRequest(key: CreateGroupQuery): Single<Response<CreateGroupResponse>> {
        return service.createGroup(
            CreateUserGroupRequestV1(
                isPrivate = key.isPrivate,
                favorite = key.favorite,
                name = key.name,
                settings = CreateUserGroupRequestV1.Settings(
                    // Map the domain value to the request model before sending its lowercase name
                    whoCanInvite = when (key.whoCanInvite) {
                        // Each domain value maps to the request enum constant of the same name,
                        // whose name is lowercased with Locale.ROOT so the device language cannot
                        // alter it, e.g. ALL_MEMBERS becomes all_members and OWNER becomes owner.
                        WhoCanInvite.ALL_MEMBERS -> CreateUserGroupRequestV1.Settings.WhoCanInvite.ALL_MEMBERS
                        WhoCanInvite.OWNER -> CreateUserGroupRequestV1.Settings.WhoCanInvite.OWNER
                    }.name.lowercase(Locale.ROOT),
                    allowJoinRequests = key.allowJoinRequests
                ),
                description = key.description,
                location = key.location,
                memberKeys = key.memberKeys,
                imageUrl = key.imageUrl,
                website = key.website
            )
        )
    }
}
