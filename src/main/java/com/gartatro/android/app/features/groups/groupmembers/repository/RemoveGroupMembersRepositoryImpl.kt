/*
 * Removes group members through GroupMembersAPI, not the RPC API used for invitations.
 * ActionRepository supplies request, and apiRequest is the only hook this class fills in.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.common_models.groups.editor.UserGroupMembersRequestRemove
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class RemoveGroupMembersRepositoryImpl @Inject constructor(
    private val service: GroupMembersAPI
) : ActionRepository<UserGroupMembersRequestRemove>(),
    RemoveGroupMembersRepository {

    /**
     * The group key is sent as a separate argument and also travels inside the full request
     * object.
     */
    override fun apiRequest(key: UserGroupMembersRequestRemove): Single<Response<Unit>> =
        service.removeMembers(key.groupKey,
            key)

}
