/*
 * Combines the generic list view contract with the base notification view for this screen.
 */
package com.gartatro.android.app.features.notification.activity

import com.gartatro.android.app.features.notification.view.BaseNotificationView
import com.gartatro.android.common_ui.generic.GartatroListView

interface NotificationActivityView : GartatroListView, BaseNotificationView
