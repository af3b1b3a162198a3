/*
 * Supplies mention and hashtag suggestions for the caption editor from the search suggestions
 * repository. User suggestions fall back to a followers lookup of the signed-in user when search
 * returns no users, and results from that branch are built with a third argument of true. Hashtag
 * suggestions send their own search request, so the two methods do not share one response.
 */
package com.gartatro.android.app.features.posting_new.repository

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.HashtagLocalModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.SuggestionsRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.UserLocalModel
import com.gartatro.android.app.features.profile.followers.repository.GetFollowersChannelListQuery
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepository
import com.gartatro.android.app.features.search.SuggestionsQuery
import com.gartatro.android.app.features.search.repository.SearchSuggestionsRepository
import io.reactivex.Single

class SuggestionsRepositoryImpl(
    private val searchSuggestionsRepository: SearchSuggestionsRepository,
    private val userUserFollowersRepository: UserFollowersChannelListRepository,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : SuggestionsRepository {
    /**
     * The choice between branches is made per response: a search returning any user at all skips
     * the followers lookup entirely.
     */
    override fun getUserSuggestions(term: String): Single<List<UserLocalModel>> {
        return searchSuggestionsRepository.request(SuggestionsQuery(term, SUGGESTIONS_SEARCH_LIMIT)).flatMap { response ->
            if (response.users.isEmpty()) {
                // No search hits: fall back to the user's own followers matching the term.
                userUserFollowersRepository
                    .request(
                        GetFollowersChannelListQuery(
                            channelKey = userInfoSharedPreferences.userKey ?: throw IllegalStateException("User key can't be null"),
                            withName = term,
                            limit = 30,
                        ),
                        false
                    )
                    .map {
                        it.map { user ->
                            UserLocalModel(user.userName, user.followers, true)
                        }
                    }
            } else {
                Single.just(response.users.map {
                    // Search results use the two-argument form, leaving the third value at its
                    // default.
                    UserLocalModel(it.username, it.followers)
                })
            }
        }
    }

    override fun getHashTagSuggestions(term: String): Single<List<HashtagLocalModel>> {
        // Only the hashtags of the response are used; an empty hashtag list yields an empty result
        // list.
        return searchSuggestionsRepository.request(SuggestionsQuery(term, SUGGESTIONS_SEARCH_LIMIT))
            .map { response -> response.hashtags.map {  hashtag -> HashtagLocalModel(hashtag) } }
    }
}

/**
 * Maximum result count sent with each suggestions search; as a top-level const it is public and
 * readable from other files.
 */
const val SUGGESTIONS_SEARCH_LIMIT = 30
