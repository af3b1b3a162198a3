/*
 * Fetches a foreign user's profile by key as a Single, with forceApiRequest defaulting to false.
 */
package com.gartatro.android.app.deferredaction.deeplink

import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import io.reactivex.Single

interface ForeignProfileRepository {
    fun request(userKey: String, forceApiRequest: Boolean = false): Single<ForeignProfileData>
}
