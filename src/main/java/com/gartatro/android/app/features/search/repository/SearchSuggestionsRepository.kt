/*
 * Connects a SuggestionsQuery to the search suggestions endpoint. apiRequest passes the query's
 * keyword and limit to SearchAPI.searchSuggestions and returns that Single unchanged; anything
 * more is left to the SimpleResponseRepository base.
 */
package com.gartatro.android.app.features.search.repository

import com.gartatro.android.app.features.search.SuggestionsQuery
import com.gartatro.android.app.features.search.SuggestionsResponse
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class SearchSuggestionsRepository(private val service: SearchAPI)
    : SimpleResponseRepository<SuggestionsQuery, SuggestionsResponse>() {

    override fun apiRequest(key: SuggestionsQuery): Single<Response<SuggestionsResponse>> {
        return service.searchSuggestions(key.keyword, key.limit)
    }
}
