/*
 * Turns each internal state change into a new store state. Selection and loading changes are
 * applied here with copy. A push setting change goes through changeStateByUiSetting, and a
 * combined change hands its list to reduceList. The when covers the sealed class exhaustively, so
 * a new change subtype cannot build until a branch is added here.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.gartatro.android.mvi_utils.reduceList

internal class SettingsNotificationReducer :
    Reducer<SettingsNotificationViewStore.State, SettingsNotificationViewStateChange> {

    override fun SettingsNotificationViewStore.State.reduce(
        result: SettingsNotificationViewStateChange
    ): SettingsNotificationViewStore.State {
        return when (result) {
            is SettingsNotificationViewStateChange.PushNotificationChanged -> {
                // Forwards the nullable mode and state unchanged, so the helper receives whichever
                // of the two the change carried.
                changeStateByUiSetting(
                    type = result.type,
                    mode = result.mode,
                    state = result.state
                )
            }

            is SettingsNotificationViewStateChange.CombinedChange -> {
                // Called with the current state as receiver, so the nested changes start from this
                // state rather than from an empty one.
                reduceList(result.changesList)
            }

            is SettingsNotificationViewStateChange.SelectedSettingChanged -> {
                // Replaces the whole selected setting, so an earlier mode is dropped when this
                // change carries a null mode.
                copy(
                    selectedSetting = SettingsNotificationViewStore.State.SettingState(
                        type = result.type,
                        mode = result.mode
                    )
                )
            }

            is SettingsNotificationViewStateChange.LoadingChange -> {
                // Only the loading flag changes; the other fields are kept by copy.
                copy(
                    isLoading = result.isLoading
                )
            }
        }
    }

}
