/*
 * Fixes the executor's type parameters: view intents, bootstrapper actions, the store state,
 * internal state changes as messages, and one-off labels.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.store

import com.arkivanov.mvikotlin.core.store.Executor

interface SettingsNotificationViewIntentExecutor : Executor<
		SettingsNotificationViewStore.Intent,
		SettingsNotificationViewBootstrapper.Action,
		SettingsNotificationViewStore.State,
		SettingsNotificationViewStateChange,
		SettingsNotificationViewStore.Label
		>
