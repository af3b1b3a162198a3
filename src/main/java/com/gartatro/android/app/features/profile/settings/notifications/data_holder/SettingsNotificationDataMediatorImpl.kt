/*
 * Combines a local and a remote notification-settings mediator into one CompositeMediator, handing
 * over the local mediator first, and exposes the result as SettingsNotificationDataMediator.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.data_holder.CompositeMediator

import javax.inject.Inject

class SettingsNotificationDataMediatorImpl @Inject constructor(
    remoteMediator: SettingsNotificationRemoteDataMediator,
    localMediator: SettingsNotificationLocalDataMediatorImpl
) : CompositeMediator<NotificationSettingsDataChange>(
    localMediator,
    remoteMediator
), SettingsNotificationDataMediator
