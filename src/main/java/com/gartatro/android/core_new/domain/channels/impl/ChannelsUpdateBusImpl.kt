/*
 * Relays channel change events through one in-memory subject: publishing emits into it and
 * observing returns that same subject.
 */
package com.gartatro.android.core_new.domain.channels.impl

import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus
import com.gartatro.android.core_new.domain.channels.model.ChannelUpdateModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelsUpdateBusImpl @Inject constructor(
) : ChannelsUpdateBus {

    /**
     * PublishSubject keeps no history, so subscribers see only events published after they
     * subscribe; earlier ones are lost to them.
     */
    private val channelsUpdateBus = PublishSubject.create<ChannelUpdateModel>()

    override fun publishChannelUpdate(channelUpdateModel: ChannelUpdateModel) {
        channelsUpdateBus.onNext(channelUpdateModel)
    }

    override fun observeChannelsUpdate(): Observable<ChannelUpdateModel> {
        return channelsUpdateBus
    }
}
