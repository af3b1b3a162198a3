/*
 * Writes each feature toggle change to the shared-preferences repository, choosing the repository
 * call by change kind, and returns the write as a Completable.
 */
package com.gartatro.gartatro_config.provider.data_holder

import com.gartatro.gartatro_config.provider.impl.repository.GartatroConfigSharedPrefs

import io.reactivex.Completable

import javax.inject.Inject

class GartatroConfigDataLocalMediatorImpl @Inject constructor(
    private val sharedPrefsLocalRepository: GartatroConfigSharedPrefs
) : GartatroConfigDataLocalMediator {
    override fun push(
        change: FeatureToggleDataChange
    ): Completable =
        Completable.fromAction {
            when (change) {
                is FeatureToggleDataChange.Loaded -> {
                    sharedPrefsLocalRepository.updateFeatureToggles(change.list)
                }
                is FeatureToggleDataChange.SingleChange -> {
                    sharedPrefsLocalRepository.setFeatureToggleEnabled(
                        change.toggle,
                        change.state
                    )
                }
                is FeatureToggleDataChange.UseLocalSettingsChange -> {
                    // This is the only branch that stores the use-local flag, because the reducer
                    // leaves the map unchanged for this change.
                    sharedPrefsLocalRepository.setUseLocalValues(change.isUseLocal)
                }
            }
        }
}
