/*
 * Callback through which the notifications presenter pushes each new or patched stat to the
 * screen.
 */
package com.gartatro.android.app.features.notification

import com.gartatro.android.app.features.notification.domain.NotificationLocalStat
import com.gartatro.android.common.generic.GenericView

interface NotificationsActivityView: GenericView {
    fun updateNotificationsStats(notificationLocalStat: NotificationLocalStat)
}
