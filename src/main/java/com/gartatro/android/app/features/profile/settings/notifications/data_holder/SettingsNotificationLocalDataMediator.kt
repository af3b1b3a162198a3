/*
 * Ties the generic DataMediator to notification settings changes for local handling.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.data_holder.DataMediator

interface SettingsNotificationLocalDataMediator : DataMediator<NotificationSettingsDataChange>
