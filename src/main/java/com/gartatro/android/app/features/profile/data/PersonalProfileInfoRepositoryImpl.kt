/*
 * Loads personal profile info by issuing the profile request and the user's geo posts request
 * together, then merging both results into one PersonalProfileInfo. The channel story item stays
 * null here.
 */
package com.gartatro.android.app.features.profile.data

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet
import com.gartatro.android.app.features.profile.model.GeoPostsQuery
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository
import com.gartatro.android.core.generic.repository.ResponseRepository
import io.reactivex.Single
import javax.inject.Inject

class PersonalProfileInfoRepositoryImpl @Inject constructor(
    private val profileInfoRepository: NoKeyResponseRepository<PersonalProfileDataV1>,
    private val geoPostsRepository: ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>,
    userInfoSharedPreferences: UserInfoSharedPreferences,
) : PersonalProfileInfoRepository {

    /**
     * Built once at construction, so the owner is whatever user key was stored at that time, or an
     * empty string if none was stored.
     */
    private val geoPostsQuery = GeoPostsQuery(owner = userInfoSharedPreferences.userKey ?: "")

    override fun request(query: Unit): Single<PersonalProfileInfo> {
        val profileInfoSingle = profileInfoRepository.request(true)
        val geoPostsSingle = geoPostsRepository.request(geoPostsQuery, true)

        // Zip emits only after both requests succeed; if either one fails, the combined Single
        // fails with that error.
        return Single.zip(
            profileInfoSingle,
            geoPostsSingle,
            { infoRequest, postGeoInfo ->
                PersonalProfileInfo(
                    personalProfileData = infoRequest,
                    geoPosts = postGeoInfo,
                )
            }
        )
    }
}
