/*
 * A marker interface the UI component exposes as this feature's public API; it adds no members of
 * its own.
 */
package com.gartatro.android.app.features.profile.settings.notifications.di

import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface SettingsNotificationUiFeatureApi : LazyFeatureAPI
