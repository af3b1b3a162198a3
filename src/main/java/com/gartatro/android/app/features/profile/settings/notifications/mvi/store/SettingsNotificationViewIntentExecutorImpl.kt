/*
 * Drives the notification-settings screen: bootstrap actions start observing the settings source,
 * and user intents turn taps into changes committed to it. Each data emission becomes a fixed list
 * of seven setting rows, which goes to the reducer as state changes; error values and failed
 * commits become error labels. Observation runs on the IO dispatcher, and every dispatch or
 * publish from there moves back to the main dispatcher. The source is fetched from the factory on
 * each access, and InitView calls reset on the factory before it first reads the source.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.SuspendExecutor
import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.NotificationSettingsDataChange
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSource
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactory
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore.Intent
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore.Label
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore.State
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.data_holder.DataHolderState

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The base executor gets the main dispatcher, so executeAction and executeIntent start on main;
 * only the init handlers move to IO for their collections.
 */
internal class SettingsNotificationViewIntentExecutorImpl @Inject constructor(
    private val dispatcherProvider: DispatchersProvider,
    private val settingsNotificationSourceFactory: SettingsNotificationSourceFactory,
) : SettingsNotificationViewIntentExecutor,
    SuspendExecutor<
            Intent,
            SettingsNotificationViewBootstrapper.Action,
            State,
            SettingsNotificationViewStateChange,
            Label,
            >(dispatcherProvider.main()) {

    override suspend fun executeAction(
        action: SettingsNotificationViewBootstrapper.Action,
        getState: () -> State,
    ) {
        // InitView fills the whole list of settings, while InitModeView follows just the mode of
        // one setting for the details screen.
        when (action) {
            is SettingsNotificationViewBootstrapper.Action.InitView -> handleInitView()
            is SettingsNotificationViewBootstrapper.Action.InitModeView -> handleInitModeView(action.settingType)
        }
    }

    private fun loadData(): Flow<List<State.SettingState>> {
        // An Error value is still mapped into rows from its pushNotifications after its error
        // label is published, so the screen keeps showing settings when loading fails.
        return dataSource.dataHolder.observe().map {
            if (it is NotificationSettings.Error) {
                publishOnMain(Label.ErrorLabel(it.error))
            }
            val pushNotifications = it.pushNotifications
            // The first four rows carry a mode and the last three a boolean state, the same split
            // that handleModeClicked and handleSwitchClicked use to route taps.
            return@map listOf(
                State.SettingState(
                    type = PushNotificationUiSetting.ON_MENTION,
                    mode = pushNotifications.onMention,
                ),
                State.SettingState(
                    type = PushNotificationUiSetting.ON_POST_SHARING,
                    mode = pushNotifications.onPostSharing,
                ),
                State.SettingState(
                    type = PushNotificationUiSetting.ON_POST_LIKE,
                    mode = pushNotifications.onPostLike,
                ),
                State.SettingState(
                    type = PushNotificationUiSetting.ON_POST_COMMENT,
                    mode = pushNotifications.onPostComment,
                ),
                State.SettingState(
                    type = PushNotificationUiSetting.ON_FAVORITE_USER_POST,
                    state = pushNotifications.onFavoriteUserPost
                ),
                State.SettingState(
                    type = PushNotificationUiSetting.ON_FOLLOW,
                    state = pushNotifications.onFollowing
                ),
                State.SettingState(
                    type = PushNotificationUiSetting.ON_PERIODIC_ACTIVITY,
                    state = pushNotifications.onPeriodicActivityReminders
                ),
            )
        }
    }

    private suspend fun handleInitModeView(settingType: PushNotificationUiSetting) {
        // withContext returns only after both collections launched into its scope finish, so this
        // handler stays suspended for as long as the flows keep emitting.
        withContext(dispatcherProvider.io()) {
            loadData()
                .onStart { dispatchOnMain(SettingsNotificationViewStateChange.LoadingChange(true)) }
                .onEach {
                    // If no row has the requested type, state is null and the change carries a
                    // null mode.
                    val state = it.find { s -> s.type == settingType }
                    // Runs on every emission, so each committed mode change also clears the
                    // loading flag that handleModeClicked set.
                    dispatchOnMain(SettingsNotificationViewStateChange.SelectedSettingChanged(settingType, state?.mode))
                    dispatchOnMain(SettingsNotificationViewStateChange.LoadingChange(false))
                }.launchIn(this)
            // Commit failures show up in the holder's state stream, not in its data stream, so a
            // second collection is needed to report them.
            observeChangeErrors().launchIn(this)
        }
    }

    private suspend fun handleInitView() {
        withContext(dispatcherProvider.io()) {
            // reset runs before the first read of dataSource in this handler, so loadData and
            // observeChangeErrors both observe whatever holder the factory gives after the reset.
            settingsNotificationSourceFactory.reset()
            loadData()
                .onStart { dispatchOnMain(SettingsNotificationViewStateChange.LoadingChange(true)) }
                .onEach {
                    // All seven rows are wrapped into one CombinedChange, so the reducer gets the
                    // whole list as a single state change instead of seven.
                    dispatchOnMain(
                        SettingsNotificationViewStateChange.CombinedChange(
                            it.map { s ->
                                SettingsNotificationViewStateChange.PushNotificationChanged(
                                    type = s.type,
                                    mode = s.mode,
                                    state = s.state,
                                )
                            }
                        )
                    )
                    // Clears the loading flag set by onStart or by a switch or mode commit, once
                    // the new data has been dispatched.
                    dispatchOnMain(SettingsNotificationViewStateChange.LoadingChange(false))
                }.launchIn(this)
            observeChangeErrors().launchIn(this)
        }
    }

    /**
     * The cast is safe only because the filter lets through Failed states alone; the generic type
     * argument itself cannot be checked at runtime.
     */
    private fun observeChangeErrors(): Flow<DataHolderState.Failed<NotificationSettingsDataChange>> {
        return dataSource.dataHolder.observeState()
            .filter { it is DataHolderState.Failed }
            .map { it as DataHolderState.Failed<NotificationSettingsDataChange> }
            .onEach {
                // Each failed state produces one error label, so repeated failures show repeated
                // errors.
                publishOnMain(Label.ErrorLabel(it.throwable))
            }
    }

    override suspend fun executeIntent(
        intent: Intent,
        getState: () -> State,
    ) {
        when (intent) {
            is Intent.OnBackPressed -> handleBackPressed()
            is Intent.OnSwitchClicked -> handleSwitchClicked(intent.pushNotification, intent.state)
            is Intent.OnSettingClicked -> handleSettingClicked(intent.pushNotification)
            is Intent.OnModeClicked -> handleModeClicked(intent.pushNotification, intent.mode)
        }
    }

    private suspend fun handleModeClicked(
        pushNotification: PushNotificationUiSetting,
        mode: PushNotificationSettingData.Mode,
    ) {
        // Only the four mode-based settings map to a change; any other type gives null and the tap
        // does nothing.
        val change: NotificationSettingsDataChange? = when (pushNotification) {
            PushNotificationUiSetting.ON_POST_COMMENT -> NotificationSettingsDataChange.OnPostComment(
                mode = mode
            )
            PushNotificationUiSetting.ON_POST_LIKE -> NotificationSettingsDataChange.OnPostLike(mode = mode)
            PushNotificationUiSetting.ON_POST_SHARING -> NotificationSettingsDataChange.OnPostSharing(mode = mode)
            PushNotificationUiSetting.ON_MENTION -> NotificationSettingsDataChange.OnMention(mode = mode)
            else -> null
        }
        if (change != null) {
            // Loading is shown before commit and is cleared only when an init handler's collection
            // sees the next data emission; if no init handler is collecting, it stays set.
            dispatchOnMain(SettingsNotificationViewStateChange.LoadingChange(true))
            dataSource.dataHolder.commit(change)
        }

    }

    /**
     * The selection is dispatched before OpenDetails is published, so the state already holds the
     * selected setting when the label is handled.
     */
    private fun handleSettingClicked(pushNotification: PushNotificationUiSetting) {
        dispatch(SettingsNotificationViewStateChange.SelectedSettingChanged(pushNotification))
        publish(Label.OpenDetails(pushNotification))
    }

    private fun handleBackPressed() {
        publish(Label.Exit)
    }

    private suspend fun handleSwitchClicked(
        pushNotification: PushNotificationUiSetting,
        state: Boolean,
    ) {
        // Only the three switch-based settings map to a change, mirroring the state rows built in
        // loadData; mode-based types are ignored here.
        val change: NotificationSettingsDataChange? = when (pushNotification) {
            PushNotificationUiSetting.ON_FOLLOW -> NotificationSettingsDataChange.OnFollow(state = state)
            PushNotificationUiSetting.ON_FAVORITE_USER_POST -> NotificationSettingsDataChange.OnFavoriteUserPost(
                state = state
            )
            PushNotificationUiSetting.ON_PERIODIC_ACTIVITY -> NotificationSettingsDataChange.OnPeriodicActivityReminders(
                state = state
            )
            else -> null
        }
        if (change != null) {
            dispatchOnMain(SettingsNotificationViewStateChange.LoadingChange(true))
            dataSource.dataHolder.commit(change)
        }
    }

    /**
     * dispatch and publish must run on the main dispatcher; these wrappers let code collecting on
     * IO switch back before sending.
     */
    internal suspend fun dispatchOnMain(change: SettingsNotificationViewStateChange) {
        withContext(dispatcherProvider.main()) { dispatch(change) }
    }

    internal suspend fun publishOnMain(label: Label) {
        withContext(dispatcherProvider.main()) { publish(label) }
    }

    /**
     * There is no backing field: every read calls getOrCreate on the factory again, including
     * inside each flow operator.
     */
    val dataSource: SettingsNotificationSource
        get() = settingsNotificationSourceFactory.getOrCreate()
}
