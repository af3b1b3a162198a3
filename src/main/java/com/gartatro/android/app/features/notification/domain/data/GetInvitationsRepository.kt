/*
 * Declares paged invitation loading: callers can check for a further page, invalidate cached data
 * per query, or fetch a list as a Single.
 */
package com.gartatro.android.app.features.notification.domain.data

import com.gartatro.android.app.features.notification.domain.InvitationLocalView

import io.reactivex.Single

interface GetInvitationsRepository {

    /**
     * Pairs with request to decide whether another fetch is worth making for this query.
     */
    fun nextPageAvailable(query: GetInvitationsRepositoryQuery): Boolean

    fun invalidateCache(query: GetInvitationsRepositoryQuery)

    /**
     * When forceApiRequest is true, callers ask for a network fetch rather than cached data.
     */
    fun request(query: GetInvitationsRepositoryQuery, forceApiRequest: Boolean): Single<List<InvitationLocalView>>
}
