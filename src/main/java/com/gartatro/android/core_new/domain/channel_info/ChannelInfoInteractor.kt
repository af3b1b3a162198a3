/*
 * Gets channel info for a channel key, optionally forcing a refresh, and clears held resources
 * through clear().
 */
package com.gartatro.android.core_new.domain.channel_info

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import io.reactivex.Single

interface ChannelInfoInteractor {

    fun getChannelInfo(channelKey: ChannelKey, forceUpdate: Boolean = false): Single<ChannelInfoFacade>

    fun clear()
}
