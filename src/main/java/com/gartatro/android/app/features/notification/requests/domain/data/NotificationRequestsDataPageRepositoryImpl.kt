/*
 * Serves pages of invitations by delegating each call to GetInvitationsRepository with one query
 * kept for the instance's lifetime.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.domain.data.GetInvitationsRepository
import com.gartatro.android.app.features.notification.domain.data.GetInvitationsRepositoryQuery

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class NotificationRequestsDataPageRepositoryImpl @Inject constructor(
    private val invitationsRepository: GetInvitationsRepository
) : NotificationRequestsDataPageRepository {

    /**
     * All three methods share this query, so invalidation, page requests and the next-page check
     * act on the same query.
     */
    private val query = GetInvitationsRepositoryQuery()

    /**
     * fromAction defers the invalidation until the Completable is subscribed.
     */
    override fun invalidateCache(): Completable {
        return Completable.fromAction { invitationsRepository.invalidateCache(query) }
    }

    override fun requestNextPage(): Single<List<InvitationLocalView>> {
        return invitationsRepository.request(query, forceApiRequest = true)
    }

    /**
     * Single.just reads nextPageAvailable when hasNextPage is called, not when the returned Single
     * is subscribed.
     */
    override fun hasNextPage(): Single<Boolean> {
        return Single.just(invitationsRepository.nextPageAvailable(query))
    }
}
