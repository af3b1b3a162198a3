/*
 * Declares what the posting service feature takes from the host app, so its component receives
 * these objects through PostingServiceComponentHolder.dependencyProvider. It covers file and
 * database storage, the network repository, media processing and metadata, app state and
 * schedulers. Two analytics entries are requested: the posting-specific analytic manager and the
 * general AnalyticsManager.
 */
package com.gartatro.android.app.features.posting_new.posting_service

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.app.features.posting_new.posting_service.data.AppStateMonitor
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingDirectoryManager
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingNetworkRepository
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceMediaStorageRepository
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.media.MediaMetaDataUtils
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.MediaProcessor

interface PostingServiceDependencies : LazyFeatureDependencies {
    val appContextProvider: AppContextProvider
    val mediaStorageRepository: PostingServiceMediaStorageRepository
    val postingDirectoryManager: PostingDirectoryManager
    val postingServiceDbRepository: PostingServiceDbRepository
    val postingNetworkRepository: PostingNetworkRepository
    /**
     * PostingProcessServiceAnalyticManagerImpl implements this interface. Its methods return
     * Completables, so failures are only logged once those are subscribed.
     */
    val postingProcessServiceAnalyticManager: PostingProcessServiceAnalyticManager
    val appStateMonitor: AppStateMonitor
    val mediaMetaDataUtils: MediaMetaDataUtils
    val mediaProcessor: MediaProcessor
    /**
     * The general tracker, requested here separately from the posting-specific analytic manager
     * above.
     */
    val analyticsManager: AnalyticsManager
    /**
     * Supplies the Rx schedulers the feature uses.
     */
    val schedulerProvider: SchedulersProvider
}
