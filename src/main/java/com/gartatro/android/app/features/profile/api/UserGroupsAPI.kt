/*
 * Retrofit contract for user-group lists: the user's own groups, another user's groups, groups
 * available for posting, a group's followers and suggested groups with recent media. Each call
 * POSTs a JSON body to an rpc-rest method and returns an RxJava Single of Response wrapping a
 * DataPage, so every result arrives one page at a time.
 */
package com.gartatro.android.app.features.profile.api

import com.gartatro.android.app.common_models.GetSuggestedUserGroupsWithLastMediaRequest
import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.profile.api.models.GetForeignUserGroupsRequest
import com.gartatro.android.app.features.profile.api.models.GetGroupsForPostingRequest
import com.gartatro.android.app.features.profile.api.models.GetPersonalGroupsRequest
import com.gartatro.android.app.features.profile.model.GetGroupFollowersRequest
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface UserGroupsAPI {

    @POST("rpc-rest/UserGroups.GetPersonalUserGroups.V1")
    fun getPersonalUserGroups(
        @Body request: GetPersonalGroupsRequest
    ): Single<Response<DataPage<UserGroupView>>>

    @POST("rpc-rest/UserGroups.GetForeignUserGroups.V1")
    fun getForeignUserGroups(
        @Body request: GetForeignUserGroupsRequest
    ): Single<Response<DataPage<UserGroupView>>>

    /**
     * Pages hold UserGroupWithPostDatesMetaViewV1 rather than the UserGroupView of the two listing
     * calls above, so their items need separate handling.
     */
    @POST("rpc-rest/UserGroups.GetGroupsForPosting.V1")
    fun getGroupsForPosting(
        @Body request: GetGroupsForPostingRequest
    ): Single<Response<DataPage<UserGroupWithPostDatesMetaViewV1>>>

    /**
     * Although it sits on the groups service, its pages hold users, the same item type as the
     * follower lists in UserAPI.
     */
    @POST("rpc-rest/UserGroups.GetFollowers.V1")
    fun getGroupFollowers(
        @Body request: GetGroupFollowersRequest
    ): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>>

    @POST("rpc-rest/UserGroups.GetSuggestedUserGroupsWithLastMedia.V1")
    fun getSuggestedUserGroupsWithLastMedia(
        @Body request: GetSuggestedUserGroupsWithLastMediaRequest
    ): Single<Response<DataPage<SuggestedUserGroupWithLastMedia>>>

    companion object Factory {
        // Built from the same buildRetrofitService as UserAPI.
        fun instance(): UserGroupsAPI = buildRetrofitService().create(UserGroupsAPI::class.java)
    }
}
