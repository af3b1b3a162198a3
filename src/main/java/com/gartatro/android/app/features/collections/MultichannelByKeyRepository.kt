/*
 * Declares a lookup of one multichannel view by string key, with forceApiRequest defaulting to
 * false.
 */
package com.gartatro.android.app.features.collections

import com.gartatro.android.app.common_models.collections.MultichannelView
import io.reactivex.Single

interface MultichannelByKeyRepository {
    fun request(key: String, forceApiRequest: Boolean = false): Single<MultichannelView>
}
