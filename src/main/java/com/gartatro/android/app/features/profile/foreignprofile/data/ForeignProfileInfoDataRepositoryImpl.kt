/*
 * Loads a foreign profile and its geo posts in parallel for one query string and zips them into a
 * single ForeignProfileInfoData. The geo post request turns a failure into an empty list, so only
 * a profile failure fails the combined Single. Story and collection fields are not filled here.
 */
package com.gartatro.android.app.features.profile.foreignprofile.data

import com.gartatro.android.app.common_models.posts.ChannelStoryViewContainer
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.model.GeoPostsQuery
import com.gartatro.android.common.extensions.emptyListIfError
import com.gartatro.android.core.generic.repository.ResponseRepository
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ForeignProfileInfoDataRepositoryImpl @Inject constructor(
    private val foreignProfileInfoRepository: SimpleResponseRepository<String, ForeignProfileData>,
    private val geoPostsRepository: ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>,
) : ForeignProfileInfoDataRepository {

    override fun request(query: String): Single<ForeignProfileInfoData> {
        val foreignProfileDataSource = foreignProfileInfoRepository.request(query, true)
            .doOnError { ChannelStoryViewContainer(null) }
        // The same query string is wrapped in a GeoPostsQuery, so both requests target one
        // profile.
        val geoPostsSource = geoPostsRepository
            .request(GeoPostsQuery(query), true)
            .emptyListIfError()
        // zip emits only after both sources succeed; an error from the profile source ends the
        // result with that error.
        return Single.zip(foreignProfileDataSource, geoPostsSource, handleData())
    }

    /**
     * Only the profile and geo posts are set; channelStoryItem stays null until
     * ForeignProfileInfoDataSourceImpl adds it.
     */
    private fun handleData() = BiFunction<ForeignProfileData, List<PostGeoInfo>, ForeignProfileInfoData> { profileInfo, geoPosts ->
        ForeignProfileInfoData(
            foreignProfileData = profileInfo,
            geoPosts = geoPosts,
        )
    }
}
