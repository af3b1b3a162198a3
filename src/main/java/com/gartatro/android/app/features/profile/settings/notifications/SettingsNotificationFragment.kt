/*
 * Shows the push-notification settings as an MVI screen. A store built by an injected factory
 * receives view events, sends states to the view and sends one-off labels to this fragment. Labels
 * open a detail screen for one setting, show an error toast, or go back. The injector and store
 * are held in the instance keeper, so later lookups return the same instances. The bindings follow
 * the view lifecycle.
 */
package com.gartatro.android.app.features.profile.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.lifecycle.asMviLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.keepers.instancekeeper.getInstanceKeeper
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FragmentSettingsNotificationsBinding
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting
import com.gartatro.android.app.features.profile.settings.notifications.di.SettingsNotificationUiComponentHolder
import com.gartatro.android.app.features.profile.settings.notifications.di.SettingsNotificationUiInjector
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewBootstrapper
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStore
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStoreFactory
import com.gartatro.android.app.features.profile.settings.notifications.mvi.view.SettingsNotificationMviViewImpl
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.mvi_utils.ComponentInstanceKeeper
import java.io.Serializable
import javax.inject.Inject

class SettingsNotificationFragment :
    GartatroViewBindingFragment<FragmentSettingsNotificationsBinding>() {

    @Inject
    internal lateinit var settingsNotificationsStoreFactory: SettingsNotificationViewStoreFactory

    /**
     * The injector class is the key, so the ComponentInstanceKeeper is built only on the first
     * lookup, and later lookups return the stored one's api.
     */
    private val settingsNotificationUiInjector: SettingsNotificationUiInjector by lazy {
        getInstanceKeeper()
            .get(SettingsNotificationUiInjector::class) {
                ComponentInstanceKeeper(SettingsNotificationUiComponentHolder.injector)
            }
            .api
    }

    /**
     * This is lazy because the factory is a lateinit field that injection sets. Reading the store
     * before inject in initView would throw.
     */
    private val store by lazy {
        getInstanceKeeper().getStore {
            settingsNotificationsStoreFactory.create(
                SettingsNotificationViewBootstrapper.Action.InitView
            )
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        with(settingsNotificationUiInjector) {
            // Injection must come first, since the first use of store below calls the injected
            // factory.
            inject(this@SettingsNotificationFragment)
        }
        val mviLifecycle = viewLifecycleOwner.lifecycle.asMviLifecycle()
        val mviView = SettingsNotificationMviViewImpl(binding)

        // View events stay bound to the store from create to destroy of the view lifecycle.
        bind(mviLifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            mviView.events bindTo store
        }

        // States and labels are delivered only between resume and pause, so no rendering,
        // navigation or toast happens while the screen is not resumed.
        bind(mviLifecycle, BinderLifecycleMode.RESUME_PAUSE) {
            store.states bindTo mviView
            store.labels bindTo ::handleLabel
        }
    }

    private fun handleLabel(label: SettingsNotificationViewStore.Label) {
        when (label) {

            is SettingsNotificationViewStore.Label.OpenDetails ->
                navigateToDetails(label.setting)

            is SettingsNotificationViewStore.Label.ErrorLabel ->
                processError(label.throwable)

            is SettingsNotificationViewStore.Label.Exit ->
                activity?.onBackPressed()
        }
    }

    private fun processError(throwable: Throwable) {
        // A missing connection gets its own message, and every other throwable falls back to the
        // generic error text.
        val errorMessage = when (throwable) {
            is GartatroException.NoConnectionException -> getString(R.string.general_alert_message_no_internet)
            else /* DEFAULT */ -> getString(R.string.general_error_something_wrong)
        }

        requireContext().toast(errorMessage, 0, 48, toastType = ToastType.ERROR)
    }

    private fun navigateToDetails(setting: PushNotificationUiSetting) {
        val fragmentToOpen = SettingsNotificationModeFragment()
        // The whole setting goes into the arguments as a Serializable under the key
        // "SubSettingTypeExtra".
        fragmentToOpen.arguments = bundleOf(
            "SubSettingTypeExtra" to setting as Serializable
        )

        // Without a fragment manager, for example when the fragment is not attached, navigation is
        // skipped with no error.
        val fmTransaction = fragmentManager?.beginTransaction()
            ?: return
        fmTransaction.replace(R.id.fragment_container, fragmentToOpen).run {
            // The back stack entry name joins the target class name and the setting's name. A
            // setting named X gives SettingsNotificationModeFragment/X.
            addToBackStack(
                SettingsNotificationModeFragment::class.java.simpleName + "/" + setting.name
            )
            commit()
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentSettingsNotificationsBinding
        get() = FragmentSettingsNotificationsBinding::inflate

}
