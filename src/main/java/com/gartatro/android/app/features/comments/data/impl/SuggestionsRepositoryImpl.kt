/*
 * Provides user and hashtag suggestions for a search term from one search suggestions source. User
 * suggestions fall back to the current user's followers whenever the search returns no users. That
 * fallback list is limited by the default followers limit of 100.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.common_models.searchposts.UserViewSet
import com.gartatro.android.app.features.search.SuggestionsQuery
import com.gartatro.android.app.features.search.repository.SearchSuggestionsRepository
import com.gartatro.android.comments.data.SuggestionsRepository
import com.gartatro.android.core.generic.repository.DataSetRepository
import io.reactivex.Single

class SuggestionsRepositoryImpl(
    private val searchSuggestionsRepository: SearchSuggestionsRepository,
    private val userUserFollowersRepository: DataSetRepository<MyFollowersQuery, UserViewSet, UserView>
) : SuggestionsRepository {
    override fun getUserSuggestions(term: String): Single<List<UserView>> {
        // Each call sends its own suggestions request; the user and hashtag methods share no
        // result.
        return searchSuggestionsRepository.request(SuggestionsQuery(term)).flatMap {
            // Fall back to the user's followers when the search finds no users
            if (it.users.isEmpty()) {
                // The fallback ignores the term, so an unmatched term yields the followers list
                // rather than an empty one.
                userUserFollowersRepository.request(MyFollowersQuery())
            } else {
                Single.just(it.users)
            }
        }
    }

    override fun getHashTagSuggestions(term: String): Single<List<String>> {
        // Hashtags are returned as they come, with no fallback when the list is empty.
        return searchSuggestionsRepository.request(SuggestionsQuery(term)).map { it.hashtags }
    }
}
