/*
 * Retrofit contract for the signed-in user's profile, follower and followed lists, suggested and
 * blocked users, profile image, password, settings, account deletion, personal-data export and
 * saved or liked posts. Most calls POST a JSON body to an rpc-rest method path, while the rest use
 * plain REST paths with query parameters or no input at all. Every call returns an RxJava Single
 * wrapping the shared Response type, with Unit where no payload comes back, and no request is made
 * until that Single is subscribed.
 */
package com.gartatro.android.app.features.profile.api

import com.gartatro.android.app.common_models.GetPersonalBlockedUsersRequest
import com.gartatro.android.app.common_models.GetSuggestedUsersRequest
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.posts.SetUserProfileImage
import com.gartatro.android.app.common_models.posts.SetUserProfileImageEmpty
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.searchposts.PostViewSet
import com.gartatro.android.app.common_models.searchposts.UserViewSet
import com.gartatro.android.app.features.profile.api.models.FollowingChannelDataPagePayload
import com.gartatro.android.app.features.profile.editor.UpdateProfilePictureRequest
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileByIdRequest
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileByUserNameRequest
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.model.GetUserFollowersRequest
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.model.SettingsData
import com.gartatro.android.app.features.profile.model.UpdateUserRequest
import com.gartatro.android.app.features.profile.settings.account.changepassword.repository.ChangePasswordRequest
import com.gartatro.android.app.features.profile.settings.account.mydata.model.PersonalDataCollectingStateResponse
import com.gartatro.android.core.rest.EmptyRequest
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserAPI {

    /**
     * The default EmptyRequest lets callers invoke this with no arguments while the RPC endpoint
     * still receives a body.
     */
    @POST("rpc-rest/Users.GetPersonalProfile.V1")
    fun personalProfileData(@Body request: EmptyRequest = EmptyRequest()): Single<Response<PersonalProfileDataV1>>

    @POST("rpc-rest/Users.GetProfileById.V2")
    fun foreignProfileById(@Body request: ForeignProfileByIdRequest): Single<Response<ForeignProfileData>>

    @POST("rpc-rest/Users.GetProfileByName.V2")
    fun foreignProfileByName(@Body request: ForeignProfileByUserNameRequest): Single<Response<ForeignProfileData>>

    @Deprecated("Use getUserFollowers instead")
    @GET("personal/followers")
    fun personalFollowers(
        @Query("limit") limit: Int,
        @Query("withName") name: String? = null,
        @Query("cursor") cursor: String? = null,
        @Query("onlyMutual") onlyMutual: Boolean = false
    ): Single<Response<UserViewSet>>

    @POST("rpc-rest/Users.GetFollowers.V1")
    fun getUserFollowers(@Body request: GetUserFollowersRequest): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>>

    /**
     * Takes the paging payload whose default page size is 30, unlike the default of 100 in the
     * group request bodies.
     */
    @POST("rpc-rest/Users.GetFollowed.V1")
    fun getFollowingChannels(@Body request: FollowingChannelDataPagePayload): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>>

    @POST("rpc-rest/Users.GetSuggestedUsers.V1")
    fun getSuggestedUsers(@Body request: GetSuggestedUsersRequest): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>>

    @POST("rpc-rest/Users.GetPersonalBlockedUsers.V1")
    fun getPersonalBlockedUsers(@Body request: GetPersonalBlockedUsersRequest): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>>

    @POST("rpc-rest/Users.UpdateUser.V1")
    fun updateUserProfile(@Body request: UpdateUserRequest): Single<Response<Unit>>

    /**
     * The image calls go to different endpoints: this one and deleteUserProfileImage use rpc-rest
     * methods with their own body types, while updateUserProfilePicture posts an
     * UpdateProfilePictureRequest to a REST path.
     */
    @POST("rpc-rest/Users.UpdateProfileImage.V1")
    fun updateUserProfileImage(@Body request: SetUserProfileImage): Single<Response<Unit>>

    @POST("rpc-rest/Users.DeleteProfileImage.V1")
    fun deleteUserProfileImage(@Body request: SetUserProfileImageEmpty): Single<Response<Unit>>

    @POST("users/profile-picture")
    fun updateUserProfilePicture(@Body request: UpdateProfilePictureRequest): Single<Response<Unit>>

    @POST("users/password")
    fun changePassword(@Body request: ChangePasswordRequest): Single<Response<Unit>>

    @GET("personal/settings")
    fun getPersonalSettings(): Single<Response<SettingsData>>

    /**
     * Sends no body or parameters, so the account to delete is not named in the request itself.
     */
    @DELETE("users")
    fun deleteUser(): Single<Response<Unit>>

    /**
     * Shares its path with orderPersonalData; only the HTTP method separates reading the
     * collection state from ordering the data.
     */
    @GET("personal/user-data")
    fun getPersonalDataState(): Single<Response<PersonalDataCollectingStateResponse>>

    @POST("personal/user-data")
    fun orderPersonalData(): Single<Response<Unit>>

    /**
     * Paged by limit and cursor; a null cursor is dropped from the query string, so the first call
     * can omit it.
     */
    @GET("personal/posts/saved")
    fun savedPosts(@Query("limit") limit: Int, @Query("cursor") cursor: String? = null): Single<Response<PostViewSet>>

    @GET("personal/posts/liked")
    fun likedPosts(@Query("limit") limit: Int, @Query("cursor") cursor: String? = null): Single<Response<PostViewSet>>

    companion object Factory {
        // Creates the implementation from the Retrofit instance that buildRetrofitService returns,
        // so base URL and converters come from there.
        fun instance(): UserAPI = buildRetrofitService().create(UserAPI::class.java)
    }
}
