/*
 * View contract for the notification widget: it is filled in from notification state events and
 * can open the notifications for a given version.
 */
package com.gartatro.android.app.widgets.notification

import com.gartatro.android.app.deferredaction.notification.NotificationStateEvent
import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.generic.PopulatableView

interface NotificationStateView : GenericView, PopulatableView<NotificationStateEvent> {

    fun showNotifications(version: NotificationVersionLocalView)
}
