/*
 * Keeps the latest channel filter in one in-memory subject: publishing pushes into it and
 * observing returns the same subject, so all subscribers share one stream.
 */
package com.gartatro.android.core_new.domain.channels.impl

import com.gartatro.android.core_new.domain.channels.ChannelsFilterInteractor
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelsFilterInteractorImpl @Inject constructor()
    : ChannelsFilterInteractor {

    /**
     * Replays the last filter to each new subscriber; while nothing has been published,
     * subscribers wait for the first value.
     */
    private val channelsFilterBus = BehaviorSubject.create<ChannelsFilter>()

    override fun publishChannelsFilter(filterModel: ChannelsFilter) {
        channelsFilterBus.onNext(filterModel)
    }

    override fun observeChannelTypeFilter(): Observable<ChannelsFilter> {
        return channelsFilterBus
    }
}
