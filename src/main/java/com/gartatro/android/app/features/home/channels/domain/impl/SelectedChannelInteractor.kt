/*
 * Contract for sharing which channel is selected, or that none is, as a disposable stream.
 */
package com.gartatro.android.app.features.home.channels.domain.impl

import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface SelectedChannelInteractor : Disposable {

    fun observeSelectedChannel(): Observable<SelectedChannelModel>

    fun clearSelection()

    /**
     * Selecting a channel also marks it as viewed and unpins it when needed.
     */
    fun setSelectedChannel(channelFeedModel: ChannelFeedModel)
}
