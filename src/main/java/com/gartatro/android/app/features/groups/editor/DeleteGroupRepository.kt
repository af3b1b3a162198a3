/*
 * Contract for a one-shot group delete request that emits Unit.
 */
package com.gartatro.android.app.features.groups.editor

import io.reactivex.Single

interface DeleteGroupRepository {
    fun request(query: String, forceApiRequest: Boolean = false): Single<Unit>
}
