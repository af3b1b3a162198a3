/*
 * The three kinds of change to the toggle map: the reducer folds them into state and the local
 * mediator writes them to shared preferences.
 */
package com.gartatro.gartatro_config.provider.data_holder

import com.gartatro.android.data_holder.DataChange
import com.gartatro.gartatro_config.provider.FeatureToggle

import java.util.EnumMap

sealed class FeatureToggleDataChange :
    DataChange {
    data class Loaded(
        val list: EnumMap<FeatureToggle, Boolean>
    ) : FeatureToggleDataChange()

    data class SingleChange(
        val toggle: FeatureToggle,
        val state: Boolean
    ) : FeatureToggleDataChange()

    data class UseLocalSettingsChange(
        val isUseLocal: Boolean
    ) : FeatureToggleDataChange()
}
