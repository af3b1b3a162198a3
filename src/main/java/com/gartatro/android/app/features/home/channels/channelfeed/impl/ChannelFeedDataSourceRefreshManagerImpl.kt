/*
 * Prefetches channel feeds as channels are shown. onShown queues a loading task for the shown
 * channel and the ones after it, taken from the list set by onSourcesUpdated, on a priority runner
 * that uses the io and main schedulers. Each task refreshes the cached source unless it already
 * has data and the channel is in loadedItems, then marks the channel as loaded.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.impl

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedDataSourceRefreshManager
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactory
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.rx.PriorityCompletableRunner
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChannelFeedDataSourceRefreshManagerImpl @Inject constructor(
    private val channelFeedDataSourceCacheableFactory: ChannelFeedDataSourceCacheableFactory,
    schedulersProvider: SchedulersProvider
) : ChannelFeedDataSourceRefreshManager,
    RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    private val loadedItems: MutableList<ChannelKey> = mutableListOf()
    private val items: MutableList<ChannelKey> = mutableListOf()

    private val runner = PriorityCompletableRunner<ChannelKey>(
        taskSubscribeScheduler = schedulersProvider.io(),
        taskObserveScheduler = schedulersProvider.main(),
        subscriptionContainer = rxDisposables
    )

    override fun onShown(channelKey: ChannelKey) {
        // Queue the shown channel and the ones following it, up to PREFETCH_SIZE in total
        val index = items.indexOf(channelKey)
        // With items A to E and C shown, C, D and E are kept and added as E, D, C.
        val toLoad = items.mapIndexed { i, key ->
            val diff = i - index
            if (diff in (0 until PREFETCH_SIZE)) key else null
        }.filterNotNull().reversed()

        toLoad.forEach { key ->
            runner.add(createLoadingTask(key), key)
        }
    }

    private fun createLoadingTask(channelKey: ChannelKey): Completable {
        val source = channelFeedDataSourceCacheableFactory.create(channelKey)
        // take(1) means only the cached value at subscription time decides whether to refresh.
        return source.observe()
            .take(1)
            .switchMapCompletable {
                // Skip the refresh only when data is present and the channel was already loaded
                when (it) {
                    !is Optional.None -> if (channelKey in loadedItems) Completable.complete() else source.refreshAll()
                    else -> source.refreshAll()
                }
            }
            .doOnSubscribe { }
            .doOnComplete { loadedItems.add(channelKey) }
    }

    override fun onSourcesUpdated(channelKeys: List<ChannelKey>) {
        loadedItems.removeAll { it !in channelKeys }
        items.clear()
        items.addAll(channelKeys)
    }

    override fun onRefresh() {
        loadedItems.clear()
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable for tasks queued by a later onShown.
        rxDisposables.clear()
    }
}
