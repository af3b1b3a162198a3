/*
 * Renders the notification settings screen from MVIKotlin store state and turns user taps into
 * store intents. The diff renderer calls a handler only for State properties whose value changed
 * since the last render. The loading flag toggles the progress view. Each SettingState is routed
 * by its type to one row: mode rows get a subtitle and dispatch OnSettingClicked, and switch rows
 * dispatch OnSwitchClicked. isFirstLoading is shared between the two handlers so switches skip
 * their animation until loading first finishes.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.view

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FragmentSettingsNotificationsBinding
import com.gartatro.android.app.features.profile.settings.SettingsFieldView
import com.gartatro.android.app.features.profile.settings.SettingsFieldViewModel
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData.Mode
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore.Intent
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore.State
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore.State.SettingState
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible

class SettingsNotificationMviViewImpl(
    private val binding: FragmentSettingsNotificationsBinding
): BaseMviView<State, Intent>(), SettingsNotificationMviView {
    /**
     * The order of these entries matters. isLoading is handled first, so if one state both ends
     * loading and carries settings, isFirstLoading is already false when the switches are
     * populated, and they animate.
     */
    override val renderer = diff<State> {
        diff(get = State::isLoading, set = ::processLoadingState)
        diff(get = State::following, set = ::processSettingState)
        diff(get = State::postComment, set = ::processSettingState)
        diff(get = State::postLike, set = ::processSettingState)
        diff(get = State::postSharing, set = ::processSettingState)
        diff(get = State::mention, set = ::processSettingState)
        diff(get = State::favoriteUserPost, set = ::processSettingState)
        diff(get = State::periodicActivityReminders, set = ::processSettingState)
    }

    /**
     * Stays true until the first render with isLoading false, then never returns to true, so only
     * the initial population skips switch animation.
     */
    private var isFirstLoading = true

    private val resources = binding.root.context.resources

    init {
        // The toolbar close button does not navigate itself; it only reports back navigation to
        // the store as an intent.
        binding.toolbar.setCloseCallback { dispatch(Intent.OnBackPressed) }
    }

    private fun processLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.progressView.visible()
        } else {
            // Cleared before hiding the progress view, so any later switch update is animated as a
            // user-visible change.
            isFirstLoading = false
            binding.progressView.gone()
        }
    }

    /**
     * Called once for each changed setting property, so one render can update several rows
     * independently.
     */
    private fun processSettingState(settingState: SettingState) {
        // Skip settings that have neither a switch state nor a mode yet
        if (settingState.state == null && settingState.mode == null) return

        binding.apply {
            // Type values not matched here leave the screen untouched, and so does an empty state.
            when (settingState.type) {
                PushNotificationUiSetting.ON_POST_COMMENT -> {
                    // The early return only requires state or mode to be non-null, so a null mode
                    // can reach here when state is set; it produces a null subtitle.
                    commentYourPost.setSubtitle(settingState.mode)
                    commentYourPost.setOnClickListener {
                        // The listener captures this render's mode. Each render replaces the
                        // listener, so a tap always reports the mode currently shown, for example
                        // NO_ONE after the store switches away from EVERYONE.
                        dispatch(Intent.OnSettingClicked(settingState.type, settingState.mode))
                    }
                }
                PushNotificationUiSetting.ON_POST_LIKE -> {
                    likeYourPost.setSubtitle(settingState.mode)
                    likeYourPost.setOnClickListener {
                        dispatch(Intent.OnSettingClicked(settingState.type, settingState.mode))
                    }
                }
                PushNotificationUiSetting.ON_POST_SHARING -> {
                    shareYourPost.setSubtitle(settingState.mode)
                    shareYourPost.setOnClickListener {
                        dispatch(Intent.OnSettingClicked(settingState.type, settingState.mode))
                    }
                }
                PushNotificationUiSetting.ON_MENTION -> {
                    youMentioned.setSubtitle(settingState.mode)
                    youMentioned.setOnClickListener {
                        dispatch(Intent.OnSettingClicked(settingState.type, settingState.mode))
                    }
                }
                PushNotificationUiSetting.ON_FOLLOW -> {
                    // Switch rows ignore mode and pass the nullable state straight to the field.
                    // The lambda's second argument is the new switch value, which is forwarded
                    // with this setting's type.
                    startFollowYou.populate(
                        SettingsFieldViewModel(
                            isSwitcherChecked = settingState.state,
                            skipSwitcherAnimation = isFirstLoading
                        ) { _, value ->
                            dispatch(
                                Intent.OnSwitchClicked(
                                    settingState.type,
                                    value
                                )
                            )
                        }
                    )
                }
                PushNotificationUiSetting.ON_FAVORITE_USER_POST -> {
                    channelSharedNewPost.populate(
                        SettingsFieldViewModel(
                            isSwitcherChecked = settingState.state,
                            skipSwitcherAnimation = isFirstLoading
                        ) { _, value ->
                            dispatch(
                                Intent.OnSwitchClicked(
                                    settingState.type,
                                    value
                                )
                            )
                        }
                    )
                }
                PushNotificationUiSetting.ON_PERIODIC_ACTIVITY -> {
                    periodicReminders.populate(
                        SettingsFieldViewModel(
                            isSwitcherChecked = settingState.state,
                            skipSwitcherAnimation = isFirstLoading
                        ) { _, value ->
                            dispatch(
                                Intent.OnSwitchClicked(
                                    settingState.type,
                                    value
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds a fresh model holding only the subtitle, so a mode row shows just the subtitle and
     * carries no switch state.
     */
    private fun SettingsFieldView.setSubtitle(mode: Mode?) = populate(
        SettingsFieldViewModel(
            subtitleText = mode?.getSubtitleText()
        )
    )

    /**
     * Only these three modes have strings; any other Mode throws NotImplementedError during
     * render, so a new mode needs a branch here.
     */
    private fun Mode.getSubtitleText() = when (this) {
        Mode.EVERYONE -> resources.getString(R.string.settings_notification_everyone)
        Mode.NO_ONE -> resources.getString(R.string.settings_notification_no_one)
        Mode.MUTUAL_FOLLOWERS -> resources.getString(R.string.settings_notification_mutual_followers)
        else -> throw NotImplementedError()
    }
}
