package com.gartatro.android.app.features.profile.domain

import com.gartatro.android.app.common_models.ChannelKey

import io.reactivex.Completable

/**
 * Callers subscribe to the returned Completable and get any loading error through it.
 */
interface ChannelDetailsRouter {

    /**
     * Navigates to details screen for [channelKey].
     * Only [ChannelKey.Type.USER] and [ChannelKey.Type.GROUP] open a screen;
     * [ChannelKey.Type.HASHTAG], [ChannelKey.Type.COLLECTION] and [ChannelKey.Type.LOCATION]
     * complete without navigating.
     */
    fun openChannelDetails(channelKey: ChannelKey): Completable

}
