/*
 * Abstracts fetching geo info records for a queried map area, asynchronously.
 */
package com.gartatro.android.location_channel.data

import io.reactivex.Single

interface PostGeoInfoRepository {

    fun requestPostGeoInfos(query: PostGeoInfoQuery): Single<List<PostGeoInfoData>>

}
