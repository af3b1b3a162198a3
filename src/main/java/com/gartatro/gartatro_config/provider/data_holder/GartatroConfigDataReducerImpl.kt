/*
 * Computes the next toggle map from the old map and a change, without mutating the old map.
 */
package com.gartatro.gartatro_config.provider.data_holder

import com.gartatro.android.data_holder.impl.AbstractDataReducer
import com.gartatro.gartatro_config.provider.FeatureToggle

import java.util.EnumMap

import javax.inject.Inject

class GartatroConfigDataReducerImpl @Inject constructor() :
    AbstractDataReducer<EnumMap<FeatureToggle, Boolean>, FeatureToggleDataChange>(),
    GartatroConfigDataReducer {
    override fun reduce(
        oldState: EnumMap<FeatureToggle, Boolean>,
        change: FeatureToggleDataChange
    ): EnumMap<FeatureToggle, Boolean> =
        when (change) {
            is FeatureToggleDataChange.Loaded -> {
                // The incoming map itself becomes the state; it is not copied.
                change.list
            }
            is FeatureToggleDataChange.SingleChange -> {
                // Cloning first leaves the previous state object untouched. For example, old
                // {A=false} with SingleChange(A, true) gives a new map {A=true}.
                oldState.clone().also {
                    it[change.toggle] = change.state
                }
            }
            is FeatureToggleDataChange.UseLocalSettingsChange -> {
                // The use-local flag is not part of the map, so the result is a plain copy.
                oldState.clone()
            }
        }
}
