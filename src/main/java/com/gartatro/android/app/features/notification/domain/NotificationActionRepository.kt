/*
 * Runs a notification action for a key; the Single<Unit> signals either success or an error.
 */
package com.gartatro.android.app.features.notification.domain

import io.reactivex.Single

interface NotificationActionRepository<Key> {
    fun request(query: Key): Single<Unit>
}
