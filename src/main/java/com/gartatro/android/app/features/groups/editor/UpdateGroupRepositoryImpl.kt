/*
 * Turns an edit of a group into one remote update call. The query's old and new states are mapped
 * field by field into an update request. That request goes to the injected service, and the result
 * comes back as a Single of the response. No state is kept between calls.
 */
package com.gartatro.android.app.features.groups.editor

import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI
import com.gartatro.android.app.features.groups.groupmembers.repository.models.UpdateUserGroupRequestV2
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class UpdateGroupRepositoryImpl @Inject
constructor(private val service: GroupEditorRPCAPI)
    : ActionRepository<UpdateGroupQuery>(), UpdateGroupRepository {

    override fun apiRequest(key: UpdateGroupQuery): Single<Response<Unit>> {
        return service.updateGroup(mapQueryToRequest(key))
    }

    // Each paired field is built from its old and new value by FieldUpdate.Builder.create, which
    // can return null.
    private fun mapQueryToRequest(query: UpdateGroupQuery): UpdateUserGroupRequestV2 = with(query) {
        UpdateUserGroupRequestV2(
                key = groupKey,
                name = FieldUpdate.Builder.create(oldState.groupName, newState.groupName),
                description = FieldUpdate.Builder.create(oldState.groupDescription, newState.groupDescription),
                location = FieldUpdate.Builder.create(oldState.groupLocation, newState.groupLocation),
                website = FieldUpdate.Builder.create(oldState.groupWebsite, newState.groupWebsite),
                settings = FieldUpdate.Builder.create(oldState.whoCanInvite, newState.whoCanInvite)?.let { UpdateUserGroupRequestV2.Settings(it) },
                imageKey = newState.groupImageKey.let { if (it != null) FieldUpdate.Builder.create("", it) else FieldUpdate.Builder.create(oldState.groupImageUri, newState.groupImageUri) },
                favorite = newState.isFavorite
        )
    }
}
