package com.gartatro.android.app.features.notification.view

import com.gartatro.android.app.features.notification.NotificationItem
import com.gartatro.android.common.generic.PopulatableView

/**
 * Just a wrapper for base notification view
 */
interface BaseNotificationView : PopulatableView<NotificationItem> {}
