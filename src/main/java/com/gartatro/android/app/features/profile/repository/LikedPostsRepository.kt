/*
 * Pages through the posts returned by UserAPI.likedPosts as a DataSetRepository keyed by
 * PersonalPostsQuery. Each page request sends the query limit and a cursor, and emptyPage supplies
 * a set with no items.
 */
package com.gartatro.android.app.features.profile.repository

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.searchposts.PostViewSet
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.model.PersonalPostsQuery
import com.gartatro.android.core.generic.repository.DataSetRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class LikedPostsRepository(private val service: UserAPI) : DataSetRepository<PersonalPostsQuery, PostViewSet, PostView>() {

    /**
     * Only limit is read from the key; cursor is forwarded as given, null included.
     */
    override fun dataSetRequest(key: PersonalPostsQuery, cursor: String?): Single<Response<PostViewSet>> {
        return service.likedPosts(limit = key.limit, cursor = cursor)
    }

    /**
     * Ignores the key and builds a new set from an empty list and 0.
     */
    override fun emptyPage(key: PersonalPostsQuery): PostViewSet {
        return PostViewSet(emptyList(), 0)
    }

}
