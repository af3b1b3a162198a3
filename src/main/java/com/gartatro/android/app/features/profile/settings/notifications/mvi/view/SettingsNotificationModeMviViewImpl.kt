/*
 * Binds a settings screen layout to SettingsNotificationViewStore. It shows the selected
 * notification setting as a header plus a checked radio button, shows or hides a progress view,
 * and turns toolbar close and radio taps into intents. The renderer diffs each State, so each
 * handler runs only when its own field changes. Each setting render first detaches the radio group
 * listener, then checks the stored mode, then attaches a new listener tied to that setting's type.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.view

import android.widget.RadioButton
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FragmentSettingsNotificationsModeBinding
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible

class SettingsNotificationModeMviViewImpl(
    private val binding: FragmentSettingsNotificationsModeBinding,
) : BaseMviView<SettingsNotificationViewStore.State, SettingsNotificationViewStore.Intent>(),
    SettingsNotificationModeMviView {

    /**
     * Kept once from the root view's context for the header string lookups.
     */
    private val resources = binding.root.context.resources

    init {
        // Set once at construction, so closing the toolbar always dispatches OnBackPressed
        // whatever the state.
        binding.toolbar.setCloseCallback { dispatch(SettingsNotificationViewStore.Intent.OnBackPressed) }
    }

    /**
     * Each diff compares its field with the last rendered value and calls the setter only on a
     * change.
     */
    override val renderer: ViewRenderer<SettingsNotificationViewStore.State> = diff {
        diff(get = SettingsNotificationViewStore.State::selectedSetting, set = ::processSettingState)
        diff(get = SettingsNotificationViewStore.State::isLoading, set = ::processLoadingState)
    }

    private fun processSettingState(settings: SettingsNotificationViewStore.State.SettingState?) {
        // A null setting leaves the header, radio selection and listener from the previous render
        // in place.
        settings ?: return

        // Only these four types are rendered; any other type returns here, before the listener is
        // touched, so the radio group keeps its old listener and type.
        binding.detailsHeader.text = when (settings.type) {
            PushNotificationUiSetting.ON_POST_COMMENT -> resources.getString(R.string.settings_notification_comment_your_post)
            PushNotificationUiSetting.ON_POST_LIKE -> resources.getString(R.string.settings_notification_like_your_post)
            PushNotificationUiSetting.ON_POST_SHARING -> resources.getString(R.string.settings_notification_share_your_post)
            PushNotificationUiSetting.ON_MENTION -> resources.getString(R.string.settings_notification_you_mentioned)
            else -> return
        }

        // Detached so that checking the current mode does not dispatch an intent
        binding.detailsRadioGroup.setOnCheckedChangeListener(null)
        // A null mode checks nothing, so whichever button was checked before stays checked.
        settings.mode?.let { mode ->
            with(getRadioButton(mode)) {
                isChecked = true
            }
        }
        // The new listener captures this render's settings.type, so a tap reports the type
        // currently shown.
        binding.detailsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val mode = when (checkedId) {
                binding.detailsEveryone.id -> PushNotificationSettingData.Mode.EVERYONE
                binding.detailsNoOne.id -> PushNotificationSettingData.Mode.NO_ONE
                binding.detailsMutualFollowers.id -> PushNotificationSettingData.Mode.MUTUAL_FOLLOWERS
                else -> null
            } ?: return@setOnCheckedChangeListener
            dispatch(SettingsNotificationViewStore.Intent.OnModeClicked(settings.type, mode))
        }
    }

    private fun processLoadingState(isLoading: Boolean) {
        // Hidden with gone, so the progress view takes no layout space when loading is false.
        with(binding.progressView) {
            if (isLoading) {
                visible()
            } else {
                gone()
            }
        }
    }

    /**
     * Any mode other than these three throws IllegalStateException during rendering.
     */
    private fun getRadioButton(mode: PushNotificationSettingData.Mode): RadioButton = when (mode) {
        PushNotificationSettingData.Mode.EVERYONE -> binding.detailsEveryone
        PushNotificationSettingData.Mode.NO_ONE -> binding.detailsNoOne
        PushNotificationSettingData.Mode.MUTUAL_FOLLOWERS -> binding.detailsMutualFollowers
        else -> throw IllegalStateException()
    }
}
