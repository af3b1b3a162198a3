/*
 * Combines observing and publishing the toggle map in one monitor, plus a query for whether local
 * values take priority over remote ones.
 */
package com.gartatro.gartatro_config.provider.data_holder

import com.gartatro.android.data_holder.DataStateMonitor
import com.gartatro.android.data_pager.DataStatePublisher
import com.gartatro.gartatro_config.provider.FeatureToggle

import java.util.EnumMap

interface GartatroConfigStateMonitor :
    DataStateMonitor<EnumMap<FeatureToggle, Boolean>>,
    DataStatePublisher<EnumMap<FeatureToggle, Boolean>> {
    fun isUseLocalValues(): Boolean
}
