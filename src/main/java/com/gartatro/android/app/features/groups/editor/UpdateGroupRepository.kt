/*
 * Single-call contract that applies an UpdateGroupQuery; forceApiRequest defaults to false when
 * omitted.
 */
package com.gartatro.android.app.features.groups.editor

import io.reactivex.Single

interface UpdateGroupRepository {
    fun request(key: UpdateGroupQuery, forceApiRequest: Boolean = false): Single<Unit>
}
