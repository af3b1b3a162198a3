/*
 * Shows the notification-mode screen for one push notification setting by connecting an MVIKotlin
 * store to a view built on the screen's binding. The injector and the store are held in the
 * instance keeper, so a configuration change reuses them rather than building new ones. initView
 * injects first, then binds view events to the store for the view's whole life, and binds store
 * states and labels only while the view is started. Labels either leave the screen or show an
 * error toast.
 */
package com.gartatro.android.app.features.profile.settings.notifications

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.lifecycle.asMviLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.keepers.instancekeeper.getInstanceKeeper
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FragmentSettingsNotificationsModeBinding
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting
import com.gartatro.android.app.features.profile.settings.notifications.di.SettingsNotificationUiComponentHolder
import com.gartatro.android.app.features.profile.settings.notifications.di.SettingsNotificationUiInjector
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewBootstrapper
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStoreFactory
import com.gartatro.android.app.features.profile.settings.notifications.mvi.view.SettingsNotificationModeMviViewImpl
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.mvi_utils.ComponentInstanceKeeper
import javax.inject.Inject

class SettingsNotificationModeFragment :
    GartatroViewBindingFragment<FragmentSettingsNotificationsModeBinding>() {

    companion object {
        /**
         * Argument key for the PushNotificationUiSetting. The store reads it with a non-nullable
         * cast, so the caller must set it before the store is first used.
         */
        const val SETTING_TYPE_EXTRA = "SubSettingTypeExtra"
    }

    @Inject
    internal lateinit var settingsNotificationsStoreFactory: SettingsNotificationViewStoreFactory

    // The injector component survives configuration changes via the instance keeper
    private val settingsNotificationUiInjector: SettingsNotificationUiInjector by lazy {
        getInstanceKeeper()
            .get(SettingsNotificationUiInjector::class) {
                // The lambda runs only when the keeper has no entry for this key yet, so the same
                // injector is returned after recreation.
                ComponentInstanceKeeper(SettingsNotificationUiComponentHolder.injector)
            }
            .api
    }

    private val store: SettingsNotificationViewStore by lazy {
        getInstanceKeeper()
            .getStore {
                // Read only when the store is first created. A kept store is reused as it is and
                // does not read the arguments again.
                val setting =
                    arguments?.getSerializable(SETTING_TYPE_EXTRA) as PushNotificationUiSetting
                // The bootstrapper action carries the chosen setting, so the store starts already
                // tied to it.
                settingsNotificationsStoreFactory.create(
                    SettingsNotificationViewBootstrapper.Action.InitModeView(setting)
                )
            }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentSettingsNotificationsModeBinding =
        { inflater -> FragmentSettingsNotificationsModeBinding.inflate(inflater) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must come before the first access to store, because the store's lazy initializer uses
        // the lateinit factory set by this injection.
        settingsNotificationUiInjector.inject(this)
        val lifecycle = viewLifecycleOwner.lifecycle
        val mviLifecycle = lifecycle.asMviLifecycle()
        val settingsNotificationsView = SettingsNotificationModeMviViewImpl(binding)

        // CREATE_DESTROY on the view lifecycle forwards user events from view creation until view
        // destruction.
        bind(mviLifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            settingsNotificationsView.events bindTo store
        }
        // START_STOP delivers states and labels only between start and stop, so a label emitted
        // while stopped is not handled here.
        bind(mviLifecycle, BinderLifecycleMode.START_STOP) {
            store.states bindTo settingsNotificationsView
            store.labels bindTo { handleLabel(it) }
        }
    }

    private fun handleLabel(label: SettingsNotificationViewStore.Label) {
        when (label) {
            is SettingsNotificationViewStore.Label.Exit ->
                activity?.onBackPressed()
            is SettingsNotificationViewStore.Label.ErrorLabel -> processError(label.throwable)
            is SettingsNotificationViewStore.Label.OpenDetails -> Unit
        }
    }

    private fun processError(throwable: Throwable) {
        // Only NoConnectionException gets the no-internet text; every other throwable gets the
        // generic error text.
        val stringId = when (throwable) {
            is GartatroException.NoConnectionException -> {
                R.string.general_alert_message_no_internet
            }
            else -> R.string.general_error_something_wrong
        }
        val message = getString(stringId)
        // Shows a short error-type toast at the top of the screen.
        requireContext().toast(message, Toast.LENGTH_SHORT, Gravity.TOP, toastType = ToastType.ERROR)
    }
}
