/*
 * Exposes the shared utilities a feature gets from the common-utils component: Rx schedulers,
 * coroutine dispatchers, media metadata helpers and media storage.
 */
package com.gartatro.android.common

import com.gartatro.android.common.componentholder.LazyFeatureAPI
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.media.MediaMetaDataUtils
import com.gartatro.android.common.media.MediaStorageManager2
import com.gartatro.android.common.rx.SchedulersProvider

interface CommonUtilsApi : LazyFeatureAPI {
    val schedulersProvider: SchedulersProvider
    val dispatchersProvider: DispatchersProvider
    val mediaMetaDataUtils: MediaMetaDataUtils
    val mediaStorageManager2: MediaStorageManager2
}
