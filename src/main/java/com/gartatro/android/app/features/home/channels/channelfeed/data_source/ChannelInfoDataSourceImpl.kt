/*
 * Fetches details for one channel key and publishes them through a stream that replays the latest
 * value. A call to refresh picks a repository by the key's type, and on success pushes the result
 * into a shared subject that observe exposes. Fake keys skip the repositories and emit a
 * placeholder built from the key. User keys are further split into the personal profile and
 * foreign profiles.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source

import android.os.Parcelable

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepository
import com.gartatro.android.app.features.collections.MultichannelByKeyRepository
import com.gartatro.android.app.features.groups.UserGroupRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepository
import com.gartatro.android.app.features.home.channels.domain.model.isFake
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.location_channel.data.GetLocationChannelByKeyRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class ChannelInfoDataSourceImpl @Inject constructor(
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val personalProfileRepository: PersonalProfileDataRepository,
    private val foreignProfileRepository: ForeignProfileRepository,
    private val hashtagRepository: HashtagRepository,
    private val multichannelByKeyRepository: MultichannelByKeyRepository,
    private val userGroupRepository: UserGroupRepository,
    private val locationChannelByKeyRepository: GetLocationChannelByKeyRepository
) : ChannelInfoDataSource {

    /**
     * Stays empty until the first successful refresh, then hands its latest value to each new
     * subscriber. Failures never reach it, so a failed refresh leaves the observed stream open
     * with its old value.
     */
    private val channelInfoSubject: BehaviorSubject<ChannelInfoFacade> = BehaviorSubject.create()

    override fun observe(): Observable<ChannelInfoFacade> = channelInfoSubject

    /**
     * A failed request only errors the returned Completable. Nothing runs until that Completable
     * is subscribed, and each subscription issues a new request.
     */
    override fun refresh(query: ChannelKey): Completable = channelDetailsRequest(query)
        .doOnSuccess(channelInfoSubject::onNext)
        .ignoreElement()

    // Fake channels are not requested; a placeholder built from the key alone is emitted instead.
    private fun channelDetailsRequest(userChannelKey: ChannelKey): Single<out ChannelInfoFacade> =
        if (userChannelKey.isFake()) Single.just(ChannelInfoFacadeImpl(channelKey = userChannelKey))
        else when (userChannelKey.type) {
            // The when is an expression with no else branch, so a new ChannelKey.Type value will
            // not compile until a branch is added here.
            ChannelKey.Type.USER -> userChannelDetailsRequest(userChannelKey)
            // Each non-user type passes the raw key value with forceApiRequest set to true.
            ChannelKey.Type.HASHTAG -> hashtagRepository.request(
                hashTag = userChannelKey.value,
                forceApiRequest = true
            )
            ChannelKey.Type.GROUP -> userGroupRepository.request(
                groupKey = userChannelKey.value,
                forceApiRequest = true
            )
            ChannelKey.Type.COLLECTION -> multichannelByKeyRepository.request(
                key = userChannelKey.value,
                forceApiRequest = true
            )
            ChannelKey.Type.LOCATION -> locationChannelByKeyRepository.request(
                key = userChannelKey.value,
                forceApiRequest = true
            )
        }

    /**
     * When isPersonal matches the key against stored user info, the key is not passed on.
     * Otherwise the foreign repository receives it.
     */
    private fun userChannelDetailsRequest(userChannelKey: ChannelKey): Single<out ChannelInfoFacade> =
        if (isPersonal(userChannelKey.value, userInfoSharedPreferences))
            personalProfileRepository.request(true)
        else
            foreignProfileRepository.request(userKey = userChannelKey.value, forceApiRequest = true)

    /**
     * Only channelKey is carried. The nullable fields default to empty or false rather than null,
     * and the class is private, so only the fake-key branch creates it.
     */
    @Parcelize
    private data class ChannelInfoFacadeImpl(
        override val channelKey: ChannelKey,
        override val description: String? = "",
        override val imageUrl: String? = "",
        override val isPrivate: Boolean = false,
        override val name: CharSequence = "",
        override val isFavorite: Boolean? = false,
        override val isOnline: Boolean? = false
    ) : ChannelInfoFacade, Parcelable

}
