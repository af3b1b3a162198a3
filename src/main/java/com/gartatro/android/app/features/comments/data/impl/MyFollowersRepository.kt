/*
 * Fetches pages of the current user's followers for the paging base class, which supplies a cursor
 * and the query key to dataSetRequest.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.common_models.searchposts.UserViewSet
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.core.generic.repository.DataSetRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class MyFollowersRepository(
    private val service: UserAPI
) : DataSetRepository<MyFollowersQuery, UserViewSet, UserView>() {

    /**
     * The cursor is passed through unchanged, and only limit is read from the key.
     */
    override fun dataSetRequest(
        key: MyFollowersQuery,
        cursor: String?
    ): Single<Response<UserViewSet>> {
        return service.personalFollowers(
            cursor = cursor,
            limit = key.limit
        )
    }

    /**
     * Builds a page with no users and size 0; the key is not read.
     */
    override fun emptyPage(key: MyFollowersQuery): UserViewSet {
        return UserViewSet(
            data = emptyList(),
            size = 0
        )
    }
}
