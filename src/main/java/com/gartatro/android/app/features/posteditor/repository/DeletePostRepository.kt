/*
 * Declares post deletion by key as a Single; forceApiRequest defaults to false.
 */
package com.gartatro.android.app.features.posteditor.repository

import io.reactivex.Single

interface DeletePostRepository {
    fun request(key: String, forceApiRequest: Boolean = false): Single<Unit>
}
