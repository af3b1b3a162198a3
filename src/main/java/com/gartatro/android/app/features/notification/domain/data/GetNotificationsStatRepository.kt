/*
 * Declares a single-value fetch of NotificationLocalStat, optionally forcing an API request.
 */
package com.gartatro.android.app.features.notification.domain.data

import com.gartatro.android.app.features.notification.domain.NotificationLocalStat

import io.reactivex.Single

interface GetNotificationsStatRepository {

    fun request(query: GetNotificationsStatRepositoryQuery, forceApiRequest: Boolean): Single<NotificationLocalStat>
}
