/*
 * Extends the feature-toggle repository with local-only operations: writing single toggles,
 * storing and reading a use-local-values flag, and clearing stored toggles.
 */
package com.gartatro.gartatro_config.provider.impl.repository

import com.gartatro.gartatro_config.provider.FeatureToggle
import com.gartatro.gartatro_config.provider.impl.GartatroFeatureTogglesRepository

interface GartatroConfigSharedPrefs : GartatroFeatureTogglesRepository {

    fun setFeatureToggleEnabled(featureToggle: FeatureToggle, isEnabled: Boolean)

    fun isUseLocalValues(): Boolean

    fun setUseLocalValues(isUseLocalValues: Boolean)

    fun clear()
}
