/*
 * Holds the paging logic shared by the liked, shared and viewed user lists; a subclass only
 * chooses which API call to run. nextPageRequest builds a GetUsersRelatedToPostRequest from the
 * query's postKey and limit plus the given cursor, and passes it with the injected service to that
 * call. mapTransportToDomain turns each returned UserWithPostDatesMetaViewV1 into a
 * UserRelatedToPostLocalView. BaseDataPageRepository decides when these overrides run.
 */
package com.gartatro.android.app.features.post.related.data.impl

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.post.related.UsersRelatedToPostAPI
import com.gartatro.android.app.features.post.related.domain.data.UserRelatedToPostLocalView
import com.gartatro.android.app.features.post.related.model.GetUsersRelatedToPostRequest
import com.gartatro.android.app.features.post.related.repository.UsersRelatedToPostQuery
import com.gartatro.android.app.features.post.related.repository.UsersRelatedToPostRepository
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

/**
 * actualRequest is an unbound reference such as UsersRelatedToPostAPI::getUsersLikedPost, so the
 * service instance is given as its first argument at call time.
 */
internal abstract class UsersRelatedToPostRepositoryImpl(
    private val service: UsersRelatedToPostAPI,
    private val actualRequest: (UsersRelatedToPostAPI, GetUsersRelatedToPostRequest) -> Single<Response<DataPage<UserWithPostDatesMetaViewV1>>>
) : BaseDataPageRepository<UsersRelatedToPostQuery, UserWithPostDatesMetaViewV1, UserRelatedToPostLocalView>(),
    UsersRelatedToPostRepository {

    /**
     * A null cursor is forwarded unchanged into the request.
     */
    override fun nextPageRequest(
        key: UsersRelatedToPostQuery,
        cursor: Cursor?
    ): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>> = actualRequest(
        service,
        GetUsersRelatedToPostRequest(key.postKey, cursor, key.limit)
    )

    /**
     * Renames userName to name and following to followingInfo; all other fields are copied under
     * the same names.
     */
    override fun mapTransportToDomain(userView: UserWithPostDatesMetaViewV1): UserRelatedToPostLocalView = with(userView){
            UserRelatedToPostLocalView(
                channelKey = channelKey,
                description = description,
                imageUrl = imageUrl,
                isPrivate = isPrivate,
                name = userName,
                fullName = fullName,
                isFavorite = isFavorite,
                isOnline = isOnline,
                followingInfo = following,
                hasNewMoments = hasNewMoments,
                hasNewPosts = hasNewPosts
            )
        }
}
