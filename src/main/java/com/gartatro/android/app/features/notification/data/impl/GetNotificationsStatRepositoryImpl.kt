/*
 * Builds notification and invitation counts by requesting the first page of both lists together
 * and counting what each returns.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.features.notification.data.impl.rest.GetInvitationsRequest
import com.gartatro.android.app.features.notification.data.impl.rest.GetNotificationsRequest
import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.domain.NotificationLocalStat
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsStatRepository
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsStatRepositoryQuery
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

internal class GetNotificationsStatRepositoryImpl @Inject constructor(
    private val apiService: NotificationAPI
): SimpleResponseRepository<GetNotificationsStatRepositoryQuery, NotificationLocalStat>(),
    GetNotificationsStatRepository {
    /**
     * Single.zip waits for both requests and emits only once both succeed. An error from either
     * one fails the whole result, so no partial stat is emitted. Each call asks for limit 100 with
     * a null cursor, and a null result counts as 0. For example, 7 notifications and a null
     * invitations result give NotificationLocalStat(7, 0). The built Response always has a null
     * error. The query key is not read.
     */
    override fun apiRequest(key: GetNotificationsStatRepositoryQuery) =
        Single.zip(
            apiService.getNotifications(
                GetNotificationsRequest(
                    limit = 100,
                    cursor = null
                )
            ),
            apiService.getInvitations(
                GetInvitationsRequest(
                    limit = 100,
                    cursor = null
                )
            ),
            { t1, t2 ->
                Response(
                    result = NotificationLocalStat(
                        t1.result?.size ?: 0,
                        t2.result?.size ?: 0
                    ),
                    error = null
                )
            }
        )

}
