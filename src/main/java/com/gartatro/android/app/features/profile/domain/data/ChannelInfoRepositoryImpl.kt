/*
 * Loads channel info for a ChannelKey by choosing one of six repositories from the key's type, and
 * clears those repositories' caches for one key or for all of them. USER keys split two ways. If
 * isPersonal, checked against UserInfoSharedPreferences, matches the key value, the unkeyed
 * personal profile repository is used. Otherwise the foreign profile repository is used, keyed by
 * the value. getChannelInfo and invalidateFor map types to repositories in the same way, so a new
 * type or repository has to be added to both whens and to invalidateAll.
 */
package com.gartatro.android.app.features.profile.domain.data

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.features.hashtag.api.models.HashtagData
import com.gartatro.android.app.features.hashtag.api.models.HashtagView
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository
import com.gartatro.android.core.generic.repository.ResponseRepository
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core_new.domain.channel_info.data.ChannelInfoRepository

import io.reactivex.Single

class ChannelInfoRepositoryImpl(
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val personalProfileRepository: NoKeyResponseRepository<PersonalProfileDataV1>,
    private val foreignProfileRepository: SimpleResponseRepository<String, ForeignProfileData>,
    private val hashtagRepository: ResponseRepository<String, HashtagData, HashtagView>,
    private val multichannelByKeyRepository: SimpleResponseRepository<String, MultichannelView>,
    private val userGroupRepository: SimpleResponseRepository<String, UserGroupView>,
    private val locationChannelByKeyRepository: SimpleResponseRepository<String, LocationChannelView>
) : ChannelInfoRepository {

    /**
     * The identity map changes only the static type, widening Single<out ChannelInfoFacade> to the
     * Single<ChannelInfoFacade> that the interface declares.
     */
    override fun getChannelInfo(channelKey: ChannelKey): Single<ChannelInfoFacade> =
        channelDetailsRequest(channelKey)
            .map { it }

    /**
     * The personal check runs again here against the current preferences, so the cache that gets
     * cleared follows the same rule that chose it in userChannelDetailsRequest.
     */
    override fun invalidateFor(channelKey: ChannelKey) {
        when (channelKey.type) {
            ChannelKey.Type.USER -> if (isPersonal(channelKey.value, userInfoSharedPreferences)) {
                // The personal repository is not keyed, so channelKey.value is not passed.
                personalProfileRepository.invalidate()
            } else {
                foreignProfileRepository.invalidateCache(channelKey.value)
            }
            ChannelKey.Type.HASHTAG -> hashtagRepository.invalidateCache(channelKey.value)
            ChannelKey.Type.GROUP -> userGroupRepository.invalidateCache(channelKey.value)
            ChannelKey.Type.COLLECTION -> multichannelByKeyRepository.invalidateCache(channelKey.value)
            ChannelKey.Type.LOCATION -> locationChannelByKeyRepository.invalidateCache(channelKey.value)
        }
    }

    /**
     * Clears every repository this class reads from, including the personal profile.
     */
    override fun invalidateAll() {
        personalProfileRepository.invalidate()
        foreignProfileRepository.invalidateAllCache()
        hashtagRepository.invalidateAllCache()
        userGroupRepository.invalidateAllCache()
        multichannelByKeyRepository.invalidateAllCache()
        locationChannelByKeyRepository.invalidateAllCache()
    }

    /**
     * Declared as Single<out ChannelInfoFacade> because the personal and foreign branches return
     * different subtypes of ChannelInfoFacade.
     */
    private fun userChannelDetailsRequest(userChannelKey: ChannelKey): Single<out ChannelInfoFacade> =
        if (isPersonal(userChannelKey.value, userInfoSharedPreferences)) {
            personalProfileRepository.request()
        } else {
            foreignProfileRepository.request(userChannelKey.value)
        }

    /**
     * This when is an expression with no else branch, so it must cover every ChannelKey.Type, and
     * a new type stops compilation until it is mapped here.
     */
    private fun channelDetailsRequest(channelKey: ChannelKey): Single<out ChannelInfoFacade> =
        when (channelKey.type) {
            ChannelKey.Type.USER -> userChannelDetailsRequest(channelKey)
            ChannelKey.Type.HASHTAG -> hashtagRepository.request(channelKey.value)
            ChannelKey.Type.GROUP -> userGroupRepository.request(channelKey.value)
            ChannelKey.Type.COLLECTION -> multichannelByKeyRepository.request(channelKey.value)
            ChannelKey.Type.LOCATION -> locationChannelByKeyRepository.request(channelKey.value)
        }
}
