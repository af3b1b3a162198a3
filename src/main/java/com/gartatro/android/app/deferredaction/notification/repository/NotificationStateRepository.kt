/*
 * Declares the notification-state operations: sending a device's supported notification versions,
 * reading current versions with unseen counts, and cancelling a device's registration.
 */
package com.gartatro.android.app.deferredaction.notification.repository

import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView

import io.reactivex.Completable
import io.reactivex.Single

interface NotificationStateRepository {
    fun updateNotificationVersions(deviceId: String): Completable

    fun getVersions(): Single<NotificationVersionLocalView>

    fun cancelRegistration(deviceId: String): Completable
}
