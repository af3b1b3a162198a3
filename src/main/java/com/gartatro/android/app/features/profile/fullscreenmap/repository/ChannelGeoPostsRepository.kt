/*
 * Declares how to fetch geo-tagged posts for a request model, returned as one asynchronous list.
 */
package com.gartatro.android.app.features.profile.fullscreenmap.repository

import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import io.reactivex.Single

interface ChannelGeoPostsRepository {
    fun getGeoPost(data: GeoPostRequestModel): Single<List<PostGeoInfo>>
}
