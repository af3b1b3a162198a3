/*
 * Contract for updating a group's profile from a query, emitting Unit when done.
 */
package com.gartatro.android.app.features.groups.repository

import io.reactivex.Single

interface UpdateGroupProfileRepository {
    /** Updates the group profile */
    fun request(key: UpdateGroupProfileQuery, forceApiRequest: Boolean = false): Single<Unit>
}
