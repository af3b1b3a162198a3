/*
 * Chooses which specialised repository factory builds a PostsRepository for a given request. The
 * single create method checks the request's runtime subtype and hands that same request object to
 * the matching injected factory. It returns whatever that factory builds, without wrapping it. The
 * class keeps no state beyond its eleven injected factories, so calls are independent and their
 * order does not matter. SinglePost requests are rejected with an exception instead of being
 * mapped to a repository.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data.posts_data.ChannelPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.HotspotsPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.LocationAreaPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.LocationPolygonAreaPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.PersonalLikedPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.PersonalSavedPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByHashtagRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByMediaTypeRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.SearchPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.SpotlightPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.TrendingPostsRepositoryFactory
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsRepositoryFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.PersonalLiked
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.PersonalSaved
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.PopularByHashtag
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.PopularByMedia
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.PostsForChannel
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.PostsForHotspot
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.PostsForLocationArea
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.PostsForPolygonLocationArea
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.Search
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.SinglePost
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.Spotlight
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest.Trending

import javax.inject.Inject

/**
 * Each injected factory is used by exactly one branch of create. Adding a new request kind
 * therefore means adding a constructor parameter here and a matching branch there.
 */
class PostsRepositoryFactoryImpl @Inject constructor(
    private val locationAreaPostsRepositoryFactory: LocationAreaPostsRepositoryFactory,
    private val locationPolygonAreaPostsRepositoryFactory: LocationPolygonAreaPostsRepositoryFactory,
    private val hotspotsPostsRepositoryFactory: HotspotsPostsRepositoryFactory,
    private val trendingPostsRepositoryFactory: TrendingPostsRepositoryFactory,
    private val spotlightPostsRepositoryFactory: SpotlightPostsRepositoryFactory,
    private val channelPostsRepositoryFactory: ChannelPostsRepositoryFactory,
    private val popularPostsByHashtagRepositoryFactory: PopularPostsByHashtagRepositoryFactory,
    private val personalLikedPostsRepositoryFactory: PersonalLikedPostsRepositoryFactory,
    private val personalSavedPostsRepositoryFactory: PersonalSavedPostsRepositoryFactory,
    private val searchPostsRepositoryFactory: SearchPostsRepositoryFactory,
    private val popularPostsByMediaTypeRepositoryFactory: PopularPostsByMediaTypeRepositoryFactory
) : PostsRepositoryFactory {

    /**
     * Returns the repository built by the matching factory, unchanged. For example, a Trending
     * request is passed to trendingPostsRepositoryFactory.create, and that call's return value is
     * what the caller receives. A SinglePost request ends in IllegalArgumentException, so callers
     * must not pass one to this method.
     */
    override fun create(postsSourceFactoryRequest: PostsSourceFactoryRequest): PostsRepository {
        // This when is used as an expression with no else branch, so the compiler accepts it only
        // if every subtype of PostsSourceFactoryRequest is listed. Adding a subtype therefore
        // fails to compile here until a branch is written for it. Inside each branch the request
        // is smart-cast to the matched subtype, which is what lets each typed factory's create
        // accept it.
        return when (postsSourceFactoryRequest) {
            is PostsForChannel -> channelPostsRepositoryFactory.create(postsSourceFactoryRequest)
            is Spotlight -> spotlightPostsRepositoryFactory.create(postsSourceFactoryRequest)
            is Trending -> trendingPostsRepositoryFactory.create(postsSourceFactoryRequest)
            is PostsForLocationArea -> locationAreaPostsRepositoryFactory.create(
                postsSourceFactoryRequest
            )
            is PostsForPolygonLocationArea -> locationPolygonAreaPostsRepositoryFactory.create(
                postsSourceFactoryRequest
            )
            is PopularByHashtag -> popularPostsByHashtagRepositoryFactory.create(
                postsSourceFactoryRequest
            )
            is PersonalLiked -> personalLikedPostsRepositoryFactory.create(postsSourceFactoryRequest)
            is PersonalSaved -> personalSavedPostsRepositoryFactory.create(postsSourceFactoryRequest)
            is Search -> searchPostsRepositoryFactory.create(postsSourceFactoryRequest)
            is PopularByMedia -> popularPostsByMediaTypeRepositoryFactory.create(postsSourceFactoryRequest)
            is PostsForHotspot -> hotspotsPostsRepositoryFactory.create(postsSourceFactoryRequest)
            is SinglePost -> throw IllegalArgumentException("SinglePost request shouldn't be used here")
        }
    }

}
