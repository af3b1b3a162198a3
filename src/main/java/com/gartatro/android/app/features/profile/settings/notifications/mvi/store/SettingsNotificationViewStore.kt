/*
 * Declares the notification settings screen's store contract on MVIKotlin: intents carry user
 * actions in, State is rendered, and labels are one-off events for the view. State keeps one
 * SettingState per push notification kind, each with an optional mode and on/off flag, plus a
 * loading flag and a selected setting. Updates go through changeStateByUiSetting, which picks the
 * field matching a PushNotificationUiSetting and merges new values into it. Null arguments keep
 * the current values.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData.Mode
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting.ON_FAVORITE_USER_POST
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting.ON_FOLLOW
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting.ON_MENTION
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting.ON_PERIODIC_ACTIVITY
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting.ON_POST_COMMENT
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting.ON_POST_LIKE
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting.ON_POST_SHARING

interface SettingsNotificationViewStore : Store<SettingsNotificationViewStore.Intent, SettingsNotificationViewStore.State, SettingsNotificationViewStore.Label> {

    /**
     * One-shot events for the view: an error to report, a setting whose details should open, or
     * leaving the screen.
     */
    sealed class Label {
        class ErrorLabel(val throwable: Throwable) : Label()
        class OpenDetails(val setting: PushNotificationUiSetting) : Label()
        object Exit : Label()
    }

    sealed class Intent {
        object OnBackPressed : Intent()
        /**
         * state is the new value of the switch for pushNotification.
         */
        class OnSwitchClicked(val pushNotification: PushNotificationUiSetting, val state: Boolean) : Intent()
        /**
         * mode defaults to null, so a click can be sent without choosing a mode.
         */
        class OnSettingClicked(val pushNotification: PushNotificationUiSetting, val mode: Mode? = null) : Intent()
        class OnModeClicked(val pushNotification: PushNotificationUiSetting, val mode: Mode) : Intent()
    }

     /**
      * With every default, State() is a loading state where each setting has its type but null
      * mode and state. selectedSetting is a var, so unlike the other fields it can be reassigned
      * on an existing instance.
      */
     data class State(
        val isLoading: Boolean = true,
        val following: SettingState = SettingState(ON_FOLLOW),
        val postComment: SettingState = SettingState(ON_POST_COMMENT),
        val postLike: SettingState = SettingState(ON_POST_LIKE),
        val postSharing: SettingState = SettingState(ON_POST_SHARING),
        val mention: SettingState = SettingState(ON_MENTION),
        val favoriteUserPost: SettingState = SettingState(ON_FAVORITE_USER_POST),
        val periodicActivityReminders: SettingState = SettingState(ON_PERIODIC_ACTIVITY),
        var selectedSetting: SettingState? = null,
    ) {
        /**
         * Returns a copy with only the field for type replaced; the others are shared unchanged.
         * Because the when is used as a value, it must cover every PushNotificationUiSetting
         * entry, so a new entry needs both a field and a branch here.
         */
        fun changeStateByUiSetting(
            type: PushNotificationUiSetting,
            mode: Mode? = null,
            state: Boolean? = null,
        ): State {
            return when (type) {
                ON_FOLLOW -> copy(following = following.copyState(mode, state))
                ON_POST_COMMENT -> copy(postComment = postComment.copyState(mode, state))
                ON_POST_LIKE -> copy(postLike = postLike.copyState(mode, state))
                ON_POST_SHARING -> copy(postSharing = postSharing.copyState(mode, state))
                ON_MENTION -> copy(mention = mention.copyState(mode, state))
                ON_FAVORITE_USER_POST -> copy(favoriteUserPost = favoriteUserPost.copyState(mode, state))
                ON_PERIODIC_ACTIVITY -> copy(periodicActivityReminders = periodicActivityReminders.copyState(mode, state))
            }
        }

        /**
         * type ties the entry to its field in State, while null mode or state means no value yet.
         */
        data class SettingState(
            val type: PushNotificationUiSetting,
            val mode: Mode? = null,
            val state: Boolean? = null

        ) {
            /**
             * A null argument keeps the current value, so this can never reset mode or state to
             * null. For example, with mode M and state true, copyState(state = false) gives mode M
             * and state false.
             */
            fun copyState(mode: Mode? = null, state: Boolean? = null):SettingState{
                return  copy(mode = mode?: this.mode, state = state ?: this.state)
            }
        }
    }
}
