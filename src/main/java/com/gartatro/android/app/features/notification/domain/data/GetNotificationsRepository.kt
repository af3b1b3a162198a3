/*
 * Declares paged notification loading: callers can check for a further page, invalidate cached
 * data per query, or fetch a list as a Single.
 */
package com.gartatro.android.app.features.notification.domain.data

import com.gartatro.android.app.features.notification.domain.NotificationLocalView

import io.reactivex.Single

interface GetNotificationsRepository {

    /**
     * Pairs with request to decide whether another fetch is worth making for this query.
     */
    fun nextPageAvailable(query: GetNotificationsRepositoryQuery): Boolean

    fun invalidateCache(query: GetNotificationsRepositoryQuery)

    /**
     * When forceApiRequest is true, callers ask for a network fetch rather than cached data.
     */
    fun request(query: GetNotificationsRepositoryQuery, forceApiRequest: Boolean): Single<List<NotificationLocalView>>
}
