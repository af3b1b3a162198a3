/*
 * Serves channel info from ChannelInfoRepository and keeps it fresh by invalidating the repository
 * entry whenever ChannelsUpdateBus reports a change to that channel. The bus subscription starts
 * in the constructor and is held in a CompositeDisposable that clear() empties. A forced read
 * calls invalidateFor first and then getChannelInfo, so its Single is built after the entry has
 * been dropped.
 */
package com.gartatro.android.core_new.domain.channel_info.impl

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.core_new.domain.channel_info.ChannelInfoInteractor
import com.gartatro.android.core_new.domain.channel_info.data.ChannelInfoRepository
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelInfoInteractorImpl @Inject constructor(
    private val channelInfoRepository: ChannelInfoRepository,
    private val channelsUpdateBus: ChannelsUpdateBus
) : ChannelInfoInteractor {

    private val disposable = CompositeDisposable()

    /**
     * Subscribing here means invalidation runs for as long as the instance lives, with no call
     * needed from callers; the update's channelKey selects the one entry to drop.
     */
    init {
        channelsUpdateBus.observeChannelsUpdate()
            .execute(
                subscriptionContainer = disposable,
                onNext = {
                    channelInfoRepository.invalidateFor(it.channelKey)
                }
            )
    }

    override fun getChannelInfo(channelKey: ChannelKey, forceUpdate: Boolean): Single<ChannelInfoFacade> {
        // Invalidation must come before getChannelInfo so the returned Single does not reuse the
        // entry being refreshed.
        if (forceUpdate) {
            channelInfoRepository.invalidateFor(channelKey)
        }
        return channelInfoRepository.getChannelInfo(channelKey)
    }

    /**
     * clear() disposes what the init subscription placed in disposable; since init never runs
     * again, channel updates stop invalidating entries for this instance.
     */
    override fun clear() {
        disposable.clear()
    }
}
