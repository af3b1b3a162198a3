/*
 * Gives access to the toggle data holder and tells whether locally stored toggle values are in
 * use.
 */
package com.gartatro.gartatro_config.provider.data_holder

import com.gartatro.android.data_holder.DataHolder
import com.gartatro.gartatro_config.provider.FeatureToggle

import java.util.EnumMap

interface GartatroConfigDataSource {
    fun getDataHolder(): DataHolder<EnumMap<FeatureToggle, Boolean>, FeatureToggleDataChange>
    fun isUseLocalValues(): Boolean
}
