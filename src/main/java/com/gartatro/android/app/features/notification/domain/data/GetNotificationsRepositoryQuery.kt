/*
 * Carries the limit for notification requests, which is 30 unless given.
 */
package com.gartatro.android.app.features.notification.domain.data

data class GetNotificationsRepositoryQuery(val limit: Int = 30)
