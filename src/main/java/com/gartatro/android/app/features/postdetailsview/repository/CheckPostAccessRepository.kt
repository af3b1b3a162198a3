/*
 * Contract for asynchronously checking access to a post by its key.
 */
package com.gartatro.android.app.features.postdetailsview.repository

import io.reactivex.Single

interface CheckPostAccessRepository {
    fun request(postKey: String, forceApiRequest: Boolean = false): Single<CheckPostAccessModel>
}
