/*
 * Builds the explore content by requesting suggested users, suggested groups, trending hashtags
 * and categories, then zipping them into one snapshot. The users and groups caches are cleared
 * first, and hashtags use a fresh random seed on each call.
 */
package com.gartatro.android.app.features.explore.data

import com.gartatro.android.app.common_models.categories.CategoriesQuery
import com.gartatro.android.app.features.categories.AllCategoriesRepository
import com.gartatro.android.app.features.explore.SuggestedUserGroupsWithLastMediaRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.SuggestedUsersRepository
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRepository
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRequest
import com.gartatro.android.data_source.SingleDataRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlin.random.Random

class ExploreContentInfoRepository @Inject constructor(
    private val suggestedUsersRepository: SuggestedUsersRepository,
    private val trendingHashtagsWithPostsRepository: TrendingHashtagsWithPostsRepository,
    private val categoriesRepository: AllCategoriesRepository,
    private val suggestedUserGroupsWithLastMediaRepository: SuggestedUserGroupsWithLastMediaRepository
) : SingleDataRepository<Unit, ExploreContentInfo> {

    /**
     * Cache invalidation runs as soon as request is called, not when the returned Single is
     * subscribed.
     */
    override fun request(query: Unit): Single<ExploreContentInfo> {
        // users
        suggestedUsersRepository.invalidateCache(SUGGESTED_USERS_SEARCH_LIMIT)
        // Requested with limit 6, the same key whose cache was just invalidated.
        val suggestedUsersRequest = suggestedUsersRepository.request(SUGGESTED_USERS_SEARCH_LIMIT)

        // groups
        suggestedUserGroupsWithLastMediaRepository.invalidateCache(SUGGESTED_GROUPS_SEARCH_LIMIT)
        val suggestedGroupsRequest = suggestedUserGroupsWithLastMediaRepository.request(SUGGESTED_GROUPS_SEARCH_LIMIT, true)

        // hashtags
        val trendingHashtagsRequestSeed = Random.nextLong()
        // The seed is generated once per call and also stored in the result, so the snapshot
        // records which seed produced its hashtags.
        val trendingHashtagsRequest =
            trendingHashtagsWithPostsRepository.request(
                TrendingHashtagsWithPostsRequest(
                    TRENDING_HASHTAGS_LIMIT,
                    trendingHashtagsRequestSeed
                ),
                true
            )

        // categories
        val categories =
            categoriesRepository.request(CategoriesQuery("en"), true)

        // zip emits only after all four sources succeed and fails as soon as any one fails.
        // Categories are always requested with the fixed language code "en". popularVideos is left
        // empty for the data source to fill.
        return Single.zip(
            suggestedUsersRequest,
            suggestedGroupsRequest,
            trendingHashtagsRequest,
            categories,
            { users, suggestedGroups, trendingHashtags, categoriesResponse ->
                ExploreContentInfo(
                    hashTagsSeed = trendingHashtagsRequestSeed,
                    users = users,
                    suggestedGroups = suggestedGroups,
                    popularVideos = emptyList(),
                    trendingHashtags = trendingHashtags,
                    categories = categoriesResponse
                )
            }
        )
    }
}
