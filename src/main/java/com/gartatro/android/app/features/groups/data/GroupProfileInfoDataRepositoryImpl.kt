/*
 * Builds a group's combined profile data by running two network-backed requests, the group profile
 * and the group's geo posts, and zipping their results. The signed-in user's key and avatar link
 * are then added from shared preferences. The story item is left unset here.
 */
package com.gartatro.android.app.features.groups.data

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.posts.ChannelStoryViewContainer
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet
import com.gartatro.android.app.features.profile.model.GeoPostsQuery
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.common.extensions.emptyListIfError
import com.gartatro.android.common.extensions.mapTo
import com.gartatro.android.core.generic.repository.ResponseRepository
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GroupProfileInfoDataRepositoryImpl @Inject constructor(
    private val groupProfileInfoRepository: SimpleResponseRepository<String, UserGroupProfileData>,
    private val geoPostsRepository: ResponseRepository<
            GeoPostsQuery,
            PostGeoInfoSet,
            List<PostGeoInfo>
            >,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : GroupProfileInfoDataRepository {
    override fun request(query: String): Single<GroupProfileInfoData> {
        // This request's failure is not recovered, so it fails the whole zipped result.
        val groupProfileInfoRequest = groupProfileInfoRepository.request(query, true)
            .doOnError { ChannelStoryViewContainer(null) }

        // A failed geo posts request becomes an empty list, so the profile still loads without geo
        // posts.
        val geoPostsRequest = geoPostsRepository.request(GeoPostsQuery(userGroup = query), true)
            .emptyListIfError()

        // zip emits once both requests succeed, pairing their single results.
        return Single.zip(
            groupProfileInfoRequest,
            geoPostsRequest,
            handleData()
        )
    }

    /**
     * Preferences are read when both results arrive, not when request is called. A null userKey
     * gives a null personalProfileKey.
     */
    private fun handleData(): BiFunction<UserGroupProfileData, List<PostGeoInfo>, GroupProfileInfoData> {
        return BiFunction { groupProfileInfo, geoPosts ->
            return@BiFunction GroupProfileInfoData(
                groupProfileInfo,
                userInfoSharedPreferences.userKey?.mapTo(::UserChannelKey),
                userInfoSharedPreferences.userImageLink,
                geoPosts = geoPosts
            )
        }
    }
}
