/*
 * Declares a second MVIKotlin view type over the same SettingsNotificationViewStore State and
 * Intent pair, adding no members.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.view

import com.arkivanov.mvikotlin.core.view.MviView
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore

interface SettingsNotificationMviView : MviView<SettingsNotificationViewStore.State, SettingsNotificationViewStore.Intent>
