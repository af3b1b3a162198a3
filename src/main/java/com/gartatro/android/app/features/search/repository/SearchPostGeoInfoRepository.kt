/*
 * Loads the post geo-info set for a marker search query, and forceApiRequest is false when callers
 * omit it.
 */
package com.gartatro.android.app.features.search.repository

import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet
import com.gartatro.android.app.common_models.searchposts.PostMarkerSearchQuery
import io.reactivex.Single

interface SearchPostGeoInfoRepository {

    fun request(
        key: PostMarkerSearchQuery,
        forceApiRequest: Boolean = false
    ): Single<PostGeoInfoSet>
}
