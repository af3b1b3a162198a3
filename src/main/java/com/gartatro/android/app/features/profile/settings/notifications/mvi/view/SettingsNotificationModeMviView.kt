/*
 * Declares an MVIKotlin view type that renders SettingsNotificationViewStore.State and emits
 * SettingsNotificationViewStore.Intent, adding no members of its own.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.view

import com.arkivanov.mvikotlin.core.view.MviView
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore

interface SettingsNotificationModeMviView : MviView<SettingsNotificationViewStore.State, SettingsNotificationViewStore.Intent>
