/*
 * Drives the config screen. Attaching starts a config load, and each successful load clears and
 * rebuilds the view's switches from the result. Whether the flag switches can be edited follows
 * the manager's local-values setting. Flag switch changes are written straight to the manager.
 */
package com.gartatro.gartatro_config.ui

import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.gartatro_config.GartatroConfig
import com.gartatro.gartatro_config.GartatroConfigManager
import com.gartatro.gartatro_config.provider.GartatroConfigProvider
import javax.inject.Inject
import timber.log.Timber

class GartatroConfigPresenterImpl @Inject constructor(
    private val gartatroConfigProvider: GartatroConfigProvider,
    private val gartatroConfigManager: GartatroConfigManager
) : GenericPresenterImpl<GartatroConfigView>(), GartatroConfigPresenter {

    override fun attach(view: GartatroConfigView) {
        super.attach(view)

        // Every attach triggers a fresh load from the provider.
        initFeatures()
    }

    private fun initFeatures() {
        updateFeaturesFromServer()
    }

    private fun setupConfigView(config: GartatroConfig) {
        view?.removeAllConfigs()
        // The flag switches are editable only while local values are in use; for example, with
        // isUseLocalValues false, both switches are added disabled.
        view?.initUseLocalValuesSwitch(gartatroConfigManager.isUseLocalValues)
        view?.addVersionDeprecatedSwitch(
            appVersionDeprecated = config.isAppVersionDeprecated,
            isEnabled = gartatroConfigManager.isUseLocalValues
        )
        view?.addStoriesSectionSwitch(
            storiesSectionEnabled = config.isStoriesSectionEnabled,
            isEnabled = gartatroConfigManager.isUseLocalValues
        )
    }

    override fun onUseLocalValuesClick(checked: Boolean) {
        gartatroConfigManager.isUseLocalValues = checked
        when {
            // Turning local values on keeps the values shown and just unlocks the switches.
            // Turning it off reloads instead, which rebuilds the switches disabled with the loaded
            // values.
            checked -> view?.setFeatureTogglesEnabled(true)
            !checked -> updateFeaturesFromServer()
        }
    }

    private fun updateFeaturesFromServer() {
        // The subscription joins disposables. Progress shows when the load subscribes and hides in
        // finally on both success and error. Errors are only logged, which leaves the previous
        // switches in place.
        gartatroConfigProvider.loadConfig().execute(
            subscriptionContainer = disposables,
            onSubscribe = {
                view?.showProgress()
            },
            onSuccess = this::setupConfigView,
            onError = { Timber.d(it) },
            finally = {
                view?.hideProgress()
            }
        )
    }

    override fun onAppVersionDeprecatedCheck(checked: Boolean) {
        gartatroConfigManager.setAppVersionDeprecated(checked)
    }

    override fun onStoriesSectionCheck(checked: Boolean) {
        gartatroConfigManager.setStoriesSectionEnabled(checked)
    }
}
