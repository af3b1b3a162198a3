/*
 * Stores feature toggles in shared preferences through GenericSharedPreferencesManager's boolean
 * read and write helpers, keyed by each toggle's enum name, next to a separate use-local-values
 * flag under its own key. Loading builds a map for every toggle, and updateFeatureToggle and
 * setFeatureToggleEnabled perform the same write.
 */
package com.gartatro.gartatro_config.provider.impl.repository

import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.prefs.GenericSharedPreferencesManager
import com.gartatro.gartatro_config.provider.FeatureToggle

import io.reactivex.Single

import java.util.EnumMap

import javax.inject.Inject

private const val USE_LOCAL_VALUES_KEY = "useLocalValuesKey"

class GartatroConfigSharedPrefsImpl @Inject constructor(
    appContextProvider: AppContextProvider,
    private val schedulersProvider: SchedulersProvider,
) : GenericSharedPreferencesManager(appContextProvider), GartatroConfigSharedPrefs {

    /**
     * The map is built on the calling thread when this method runs, because Single.just takes a
     * ready value; subscribeOn only moves delivery to the io scheduler.
     */
    override fun loadFeatureToggles(): Single<EnumMap<FeatureToggle, Boolean>> =
        Single.just(
            FeatureToggle.values()
                .map { featureToggle ->
                    featureToggle to readBoolean(featureToggle.name)
                }.toMap(EnumMap(FeatureToggle::class.java))
        ).subscribeOn(schedulersProvider.io())

    override fun updateFeatureToggles(configs: EnumMap<FeatureToggle, Boolean>) {
        configs.forEach { entry -> writeBoolean(entry.key.name, entry.value) }
    }

    override fun updateFeatureToggle(config: FeatureToggle, isEnabled: Boolean) {
        writeBoolean(config.name, isEnabled)
    }

    override fun setFeatureToggleEnabled(featureToggle: FeatureToggle, isEnabled: Boolean) {
        writeBoolean(featureToggle.name, isEnabled)
    }

    override fun isUseLocalValues(): Boolean {
        return readBoolean(USE_LOCAL_VALUES_KEY, false)
    }

    override fun setUseLocalValues(isUseLocalValues: Boolean) {
        writeBoolean(USE_LOCAL_VALUES_KEY, isUseLocalValues)
    }

    /**
     * Removes only the toggle keys; the use-local-values flag stays stored.
     */
    override fun clear() {
        FeatureToggle.values().forEach {
            removeKey(it.name)
        }
    }
}
