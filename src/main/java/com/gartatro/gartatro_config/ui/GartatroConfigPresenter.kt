/*
 * Presenter contract: the screen's three switch handlers on top of the generic attach and detach
 * lifecycle.
 */
package com.gartatro.gartatro_config.ui

import com.gartatro.android.common.generic.GenericPresenter

interface GartatroConfigPresenter : GenericPresenter<GartatroConfigView> {
    fun onUseLocalValuesClick(checked: Boolean)
    fun onAppVersionDeprecatedCheck(checked: Boolean)
    fun onStoriesSectionCheck(checked: Boolean)
}
