/*
 * For USER and GROUP keys, loads channel info through the interactor, then opens the profile
 * screen on the main thread and completes. Every other key type completes at once, without any
 * request or navigation.
 */
package com.gartatro.android.app.features.profile.domain.impl

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.profile.domain.ChannelDetailsNavigator
import com.gartatro.android.app.features.profile.domain.ChannelDetailsRouter
import com.gartatro.android.core_new.domain.channel_info.ChannelInfoInteractor

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ChannelDetailsRouterImpl
@Inject constructor(
    private val navigator: ChannelDetailsNavigator,
    private val channelInfoInteractor: ChannelInfoInteractor
) : ChannelDetailsRouter {

    override fun openChannelDetails(channelKey: ChannelKey): Completable =
        when (channelKey.type) {
            ChannelKey.Type.USER,
            ChannelKey.Type.GROUP -> channelInfoInteractor.getChannelInfo(channelKey)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { navigator.openProfileScreen(it) }
                .flatMapCompletable { Completable.complete() }
            // These types have no details screen and never reach the interactor.
            ChannelKey.Type.HASHTAG,
            ChannelKey.Type.COLLECTION,
            ChannelKey.Type.LOCATION -> Completable.complete()
        }
}
