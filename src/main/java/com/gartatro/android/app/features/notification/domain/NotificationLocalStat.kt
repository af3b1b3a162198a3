/*
 * Pairs the count of activities with the count of requests for notifications.
 */
package com.gartatro.android.app.features.notification.domain

data class NotificationLocalStat(val activitiesCount: Int, val requestsCount: Int)
