/*
 * Plugs the group delete endpoint into the shared ActionRepository, which is keyed by String.
 */
package com.gartatro.android.app.features.groups.editor

import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class DeleteGroupRepositoryImpl
@Inject constructor(private val service: GroupEditorAPI) : ActionRepository<String>(),
    DeleteGroupRepository {
    // Overrides the base class's request hook; the key goes unchanged to the editor API's
    // deleteGroup call.
    override fun apiRequest(key: String): Single<Response<Unit>> = service.deleteGroup(key)
}
