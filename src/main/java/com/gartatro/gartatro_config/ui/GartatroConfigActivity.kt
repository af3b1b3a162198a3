/*
 * Screen for viewing and overriding feature flags. The injected presenter loads a config and calls
 * back into this view to build one switch per flag inside a container, and switch changes go back
 * to the presenter. A master switch decides whether local values are used. The toolbar's close
 * action finishes the screen, while its confirm action restarts the app process.
 */
package com.gartatro.gartatro_config.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.extensions.setMarginTopStatusBarHeight
import com.gartatro.gartatro_config.R
import com.gartatro.gartatro_config.databinding.ActivityGartatroConfigBinding
import com.gartatro.gartatro_config.databinding.LayoutFeatureToggleBinding
import com.gartatro.gartatro_config.di.GartatroConfigComponent
import javax.inject.Inject
import kotlin.system.exitProcess

class GartatroConfigActivity : AppCompatActivity(), GartatroConfigView {

    @Inject
    lateinit var presenter: GartatroConfigPresenter

    private var binding: ActivityGartatroConfigBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything reads the lateinit presenter, which would throw if it
        // were read uninjected.
        GartatroConfigComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityGartatroConfigBinding.inflate(layoutInflater, null, false)
        setContentView(binding?.root)
        // Attach comes after setContentView because attaching at once starts a config load whose
        // callbacks, such as showProgress, reach into the binding.
        presenter.attach(this)
        initView()
    }

    override fun initUseLocalValuesSwitch(useLocalValues: Boolean) {
        binding?.useCustomConfigSwitch?.isChecked = useLocalValues
    }

    private fun initView() {
        binding?.toolbar?.apply {
            setMarginTopStatusBarHeight(this@GartatroConfigActivity)
            setCloseCallback { finish() }
            setConfirmCallback { restartApp() }
        }
        // Each change of the master switch is stored by the presenter, which then either unlocks
        // the flag toggles or reloads and rebuilds them.
        binding?.useCustomConfigSwitch?.setOnSwitchChangedCallback { checked ->
            presenter.onUseLocalValuesClick(checked)
        }
    }

    override fun addVersionDeprecatedSwitch(appVersionDeprecated: Boolean, isEnabled: Boolean) {
        // The returned binding's toggle reports every check change to the presenter, which writes
        // it through the config manager.
        addToggleView(
            featureName = "isAppVersionDeprecated",
            isFeatureChecked = appVersionDeprecated,
            isFeatureEnabled = isEnabled
        ).toggle.setOnCheckedChangeListener { _, isChecked ->
            presenter.onAppVersionDeprecatedCheck(isChecked)
        }
    }

    override fun addStoriesSectionSwitch(storiesSectionEnabled: Boolean, isEnabled: Boolean) {
        addToggleView(
            featureName = "isStoriesSectionEnabled",
            isFeatureChecked = storiesSectionEnabled,
            isFeatureEnabled = isEnabled
        ).toggle.setOnCheckedChangeListener { _, isChecked ->
            presenter.onStoriesSectionCheck(isChecked)
        }
    }

    private fun addToggleView(
        featureName: String,
        isFeatureChecked: Boolean,
        isFeatureEnabled: Boolean
    ): LayoutFeatureToggleBinding {
        // The view is inflated without a parent, so its root has no layout params until addView
        // gives it the container's defaults; that is why the margins are set only after adding.
        val toggleView = LayoutFeatureToggleBinding.inflate(layoutInflater)
            .apply {
                toggle.apply {
                    text = featureName
                    isChecked = isFeatureChecked
                    isEnabled = isFeatureEnabled
                }
            }
        binding?.viewContainer?.addView(toggleView.root)
        (toggleView.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.default_padding_small)
            marginStart = resources.getDimensionPixelSize(R.dimen.default_padding)
            marginEnd = resources.getDimensionPixelSize(R.dimen.default_padding)
            // Reassigning the mutated params makes the view apply the new margins.
            toggleView.root.layoutParams = this
        }
        return toggleView
    }

    override fun removeAllConfigs() {
        // Called before each rebuild so that a reload does not duplicate the switches.
        binding?.viewContainer?.removeAllViews()
    }

    override fun setFeatureTogglesEnabled(isEnabled: Boolean) {
        // This walks the inflated toggle roots added by addToggleView.
        binding?.viewContainer?.children?.forEach {
            it.isEnabled = isEnabled
        }
    }

    override fun showProgress() {
        super.showProgress()

        binding?.progress?.also { it.visible() }
    }

    override fun hideProgress() {
        super.hideProgress()

        binding?.progress?.also { it.gone() }
    }

    private fun restartApp() {
        // The launch intent comes from this app's own package. The restart task replaces the
        // current back stack, and exitProcess(0) ends the running process so the app starts anew.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        startActivity(Intent.makeRestartActivityTask(intent!!.component))
        exitProcess(0)
    }

    override fun onDestroy() {
        // Detach happens before the binding is dropped; after that, view calls reach only
        // null-safe binding accesses and do nothing.
        presenter.detach()
        binding = null

        super.onDestroy()
    }
}
