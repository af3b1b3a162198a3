/*
 * Retrofit declaration for deleting a user group. Each call to Factory.instance runs
 * buildRetrofitService and creates a new service proxy.
 */
package com.gartatro.android.app.features.groups.editor

import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Path

interface GroupEditorAPI {

    companion object Factory {
        fun instance(): GroupEditorAPI {
            return buildRetrofitService().create(GroupEditorAPI::class.java)
        }
    }

    /**
     * The group key goes into the path, so the request is DELETE user-groups/<key>, and the reply
     * has no body.
     */
    @DELETE("user-groups/{uid}")
    fun deleteGroup(
        @Path("uid") groupKey: String
    ): Single<Response<Unit>>
}
