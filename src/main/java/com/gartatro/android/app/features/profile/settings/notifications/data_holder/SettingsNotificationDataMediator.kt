/*
 * Narrows the generic DataMediator to notification-setting changes for injection.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.data_holder.DataMediator

interface SettingsNotificationDataMediator : DataMediator<NotificationSettingsDataChange>
