/*
 * Callbacks the presenter uses to render the screen: clear the switch list, set the master switch,
 * add flag switches, and toggle their enabled state.
 */
package com.gartatro.gartatro_config.ui

import com.gartatro.android.common.generic.GenericView

interface GartatroConfigView : GenericView {
    fun initUseLocalValuesSwitch(useLocalValues: Boolean)
    fun addVersionDeprecatedSwitch(appVersionDeprecated: Boolean, isEnabled: Boolean)
    fun addStoriesSectionSwitch(storiesSectionEnabled: Boolean, isEnabled: Boolean)
    fun removeAllConfigs()
    fun setFeatureTogglesEnabled(isEnabled: Boolean)
}
