/*
 * Defines a contract that loads a map from feature toggles to enabled states; both update methods
 * default to doing nothing, so read-only implementations need not override them.
 */
package com.gartatro.gartatro_config.provider.impl

import com.gartatro.gartatro_config.provider.FeatureToggle

import io.reactivex.Single

import java.util.EnumMap

interface GartatroFeatureTogglesRepository {

    fun loadFeatureToggles(): Single<java.util.EnumMap<FeatureToggle, Boolean>>

    fun updateFeatureToggles(configs: java.util.EnumMap<FeatureToggle, Boolean>) {}

    fun updateFeatureToggle(config: FeatureToggle, isEnabled: Boolean) {}
}
