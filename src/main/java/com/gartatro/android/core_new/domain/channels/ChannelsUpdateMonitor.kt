/*
 * Read side of channel change events, exposed as an RxJava stream.
 */
package com.gartatro.android.core_new.domain.channels

import com.gartatro.android.core_new.domain.channels.model.ChannelUpdateModel

import io.reactivex.Observable

interface ChannelsUpdateMonitor {
    fun observeChannelsUpdate(): Observable<ChannelUpdateModel>
}
