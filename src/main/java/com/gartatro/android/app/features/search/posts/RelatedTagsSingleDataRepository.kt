/*
 * Fetches the related tags for a search string as a Single list of strings. The public request
 * wraps the string in RelatedTagsSearchQuery and passes it to a private SimpleResponseRepository
 * subclass, whose apiRequest calls SearchAPI.searchRelatedTags with the query's keywords and
 * limit.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.app.common_models.searchposts.RelatedTagsSearchQuery
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.data_source.SingleDataRepository
import io.reactivex.Single

class RelatedTagsSingleDataRepository(
    private val api: SearchAPI
) : SingleDataRepository<String, List<String>> {

    private val relatedTagsRepository = RelatedTagsRepository(api)

    override fun request(query: String): Single<List<String>> {
        // Only the string is passed, so limit is whatever RelatedTagsSearchQuery sets by itself.
        return relatedTagsRepository.request(RelatedTagsSearchQuery(query))
    }

    private class RelatedTagsRepository(
        private val api: SearchAPI
    ) : SimpleResponseRepository<RelatedTagsSearchQuery, List<String>>() {

        override fun apiRequest(key: RelatedTagsSearchQuery): Single<Response<List<String>>> {
            return api.searchRelatedTags(key.keywords, key.limit)
        }
    }
}
