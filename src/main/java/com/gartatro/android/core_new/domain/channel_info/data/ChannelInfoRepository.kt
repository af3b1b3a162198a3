/*
 * Loads channel info by key and lets callers drop stored entries for one channel or for all.
 */
package com.gartatro.android.core_new.domain.channel_info.data

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import io.reactivex.Single

interface ChannelInfoRepository {

    fun getChannelInfo(channelKey: ChannelKey): Single<ChannelInfoFacade>

    fun invalidateFor(channelKey: ChannelKey)

    fun invalidateAll()
}
