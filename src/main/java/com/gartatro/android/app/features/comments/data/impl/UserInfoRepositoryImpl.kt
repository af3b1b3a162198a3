/*
 * Resolves user profiles for the comments and profile features. It routes a lookup to the personal
 * profile repository when its argument equals the userName or userKey stored in
 * UserInfoSharedPreferences, and to the foreign repositories by name or id otherwise, so those
 * stored values must be current for routing to be right. Personal lookups read the profile with
 * forceApiRequest = false first. If its key differs from the stored userKey, they issue one forced
 * API request. Results are cast to ChannelInfoFacade or mapped to UserViewV2.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.fromLegacy
import com.gartatro.android.app.common_models.posts.UserViewV2
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepository
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.comments.data.UserInfoRepository
import io.reactivex.Single
import javax.inject.Inject

class UserInfoRepositoryImpl @Inject constructor(
    private val sharedPreferences: UserInfoSharedPreferences,
    private val foreignProfileByNameRepository: ForeignProfileByNameRepository,
    private val foreignProfileByIdRepository: ForeignProfileByIdRepository,
    private val personalProfileDataRepository: PersonalProfileDataRepository,
) : UserInfoRepository, com.gartatro.android.app.features.profile.repository.UserInfoRepository {

    /**
     * Exact string equality with the stored userKey, so any other form of the same id counts as
     * foreign.
     */
    override fun isPersonal(channelId: String): Boolean {
        return sharedPreferences.userKey == channelId
    }

    override fun getUserByName(userName: String): Single<ChannelInfoFacade> {
        // Only a name equal to the stored userName goes to the personal repository; every other
        // name goes to foreignProfileByNameRepository.
        return when (sharedPreferences.userName == userName) {
            // Cached personal data is accepted here only when its key matches the stored userKey.
            true -> requestPersonalProfile().map { it as ChannelInfoFacade }
            // If the returned profile is not a ChannelInfoFacade, the cast throws
            // ClassCastException inside map and the Single fails.
            false -> foreignProfileByNameRepository.request(userName).map { it as ChannelInfoFacade }
        }
    }

    override fun getUserById(userKey: String): Single<ChannelInfoFacade> {
        return when (sharedPreferences.userKey == userKey) {
            true -> requestPersonalProfile().map { it as ChannelInfoFacade }
            else -> foreignProfileByIdRepository.request(userKey).map { it as ChannelInfoFacade }
        }
    }

    /**
     * Makes at most two requests, and the forced result is returned without a second key check.
     * For example, with stored userKey "b" and a profile keyed "a" from the first request, the
     * forced request's result is emitted as-is.
     */
    private fun requestPersonalProfile() = personalProfileDataRepository.request(forceApiRequest = false)
        .flatMap { personalProfileData ->
            if (personalProfileData.key == sharedPreferences.userKey) {
                Single.just(personalProfileData)
            } else {
                personalProfileDataRepository.request(forceApiRequest = true)
            }
        }

    override fun getMe(): Single<UserViewV2> {
        return personalProfileDataRepository.request(forceApiRequest = false)
            .flatMap { personalProfileData ->
                // Cached profile belongs to another user: reload it from the API
                if (personalProfileData.key == sharedPreferences.userKey) {
                    Single.just(personalProfileData)
                } else {
                    personalProfileDataRepository.request(forceApiRequest = true)
                }
            }
            .map {
                // Fields that the personal profile data does not supply are fixed:
                // chatMessagesAllowed and hasConfirmedIdentity are true, and the following,
                // blocking and stats fields are null. profileImage is converted only when present.
                UserViewV2(
                    key = it.key,
                    username = it.basicData.username,
                    fullName = it.basicData.fullName,
                    profileImage = it.basicData.profileImage?.fromLegacy(),
                    isPrivate = it.isPrivate,
                    isOnline = it.isOnline,
                    isBanned = it.basicData.isBanned,
                    isDeactivated = it.basicData.isDeactivated,
                    chatMessagesAllowed = true,
                    hasConfirmedIdentity = true,
                    followingInfo = null,
                    blockingInfo = null,
                    stats = null,
                )
            }
    }
}
