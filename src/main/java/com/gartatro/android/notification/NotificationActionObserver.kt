/*
 * Exposes user notification actions as an observable stream.
 */
package com.gartatro.android.notification

import io.reactivex.Observable

interface NotificationActionObserver {
    fun observeNotificationAction(): Observable<NotificationAction>
}
