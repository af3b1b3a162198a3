/*
 * Contract for a disposable source of channel-related broadcast actions, published as one stream.
 */
package com.gartatro.android.app.features.home.channels.domain

import com.gartatro.android.common.broadcast.BroadcastAction
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface ChannelsActionMonitor : Disposable {

    fun observeChannelsAction(): Observable<BroadcastAction<*>>
}
