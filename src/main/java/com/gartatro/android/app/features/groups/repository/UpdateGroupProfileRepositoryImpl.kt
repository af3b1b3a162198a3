/*
 * Updates a group's profile image. The query is converted into an UpdateUserGroupRequestV2 and
 * sent through the group editor RPC API, and ActionRepository provides the public request method.
 */
package com.gartatro.android.app.features.groups.repository

import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI
import com.gartatro.android.app.features.groups.groupmembers.repository.models.UpdateUserGroupRequestV2
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class UpdateGroupProfileRepositoryImpl @Inject constructor(

        private val service: GroupEditorRPCAPI
) : ActionRepository<UpdateGroupProfileQuery>(), UpdateGroupProfileRepository {

    override fun apiRequest(key: UpdateGroupProfileQuery): Single<Response<Unit>> =
            service.updateGroup(mapProfileQueryToRequest(key))

    /**
     * Only imageKey is set besides the group key. For example, newImageUrl "a.png" becomes
     * SetValue("a.png"), and a null newImageUrl becomes ClearValue, which asks for the image to be
     * cleared.
     */
    private fun mapProfileQueryToRequest(query: UpdateGroupProfileQuery): UpdateUserGroupRequestV2 {
        return UpdateUserGroupRequestV2(
                key = query.groupKey,
        imageKey = if (query.newImageUrl != null) FieldUpdate.SetValue(query.newImageUrl) else FieldUpdate.ClearValue()
    )
    }
}
