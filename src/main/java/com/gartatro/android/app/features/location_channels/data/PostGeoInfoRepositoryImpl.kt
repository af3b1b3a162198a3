/*
 * Searches post geo info for given coordinates through SearchAPI and turns the result set into a
 * list of PostGeoInfoData. requestPostGeoInfos hands the query to the inherited request.
 * apiRequest builds the search call, and handleUnwrappedResponse converts each returned entry.
 */
package com.gartatro.android.app.features.location_channels.data

import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.core.generic.repository.ResponseRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.location_channel.data.PostGeoInfoData
import com.gartatro.android.location_channel.data.PostGeoInfoQuery
import com.gartatro.android.location_channel.data.PostGeoInfoRepository

import io.reactivex.Single

class PostGeoInfoRepositoryImpl(
  private val service: SearchAPI
) : PostGeoInfoRepository, ResponseRepository<PostGeoInfoQuery, PostGeoInfoSet, List<PostGeoInfoData>>() {

  override fun requestPostGeoInfos(
    query: PostGeoInfoQuery
  ): Single<List<PostGeoInfoData>> = request(query)

  /**
   * The first argument is passed as null, and results are sorted TIME_REVERSE. The limit falls
   * back to DEFAULT_POST_GEO_REQUEST_LIMIT only when the query has none: a null limit sends 200,
   * and a limit of 50 sends 50.
   */
  override fun apiRequest(key: PostGeoInfoQuery): Single<Response<PostGeoInfoSet>> =
    service.searchPostGeoInfo(
      null,
      coordinates = key.coordinatesString,
      sort = SortType.TIME_REVERSE,
      limit = key.limit ?: DEFAULT_POST_GEO_REQUEST_LIMIT
    )

  /**
   * Each entry keeps its position. isStory true becomes PostType.STORY and false becomes REGULAR,
   * while key, isFavorite and location are carried over.
   */
  override fun handleUnwrappedResponse(key: PostGeoInfoQuery, response: Single<PostGeoInfoSet>): Single<List<PostGeoInfoData>> =
    response
        .map { wrappedResponse ->
          wrappedResponse.postGeoInfos.map { geoInfo ->
            PostGeoInfoData(
              key = geoInfo.key,
              type = if (geoInfo.isStory) PostType.STORY else PostType.REGULAR,
              isFavorite = geoInfo.isFavorite,
              location = geoInfo.location
            )
          }
        }
}
