/*
 * Fixes the reducer's state to a toggle-to-enabled EnumMap and its input to
 * FeatureToggleDataChange.
 */
package com.gartatro.gartatro_config.provider.data_holder

import com.gartatro.android.data_holder.DataReducer
import com.gartatro.gartatro_config.provider.FeatureToggle

import java.util.EnumMap

interface GartatroConfigDataReducer :
    DataReducer<EnumMap<FeatureToggle, Boolean>, FeatureToggleDataChange>
