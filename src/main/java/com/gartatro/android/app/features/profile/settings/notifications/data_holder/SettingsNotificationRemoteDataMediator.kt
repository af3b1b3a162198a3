/*
 * Ties the generic DataMediator to notification settings changes for remote handling.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.data_holder.DataMediator

interface SettingsNotificationRemoteDataMediator : DataMediator<NotificationSettingsDataChange>
