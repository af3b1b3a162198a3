/*
 * Declares a request that removes a saved post, identified by a String key.
 */
package com.gartatro.android.app.features.home.channels.repository

import io.reactivex.Single

interface RemoveSavedPostRepository {
    fun request(key: String, forceApiRequest: Boolean = false): Single<Unit>
}
