/*
 * Declares a like request by key, returning a Single of Unit, with an optional forceApiRequest
 * flag.
 */
package com.gartatro.android.app.features.home.channels.repository

import io.reactivex.Single

interface LikeRepository {
    fun request(key: String, forceApiRequest: Boolean = false): Single<Unit>
}
