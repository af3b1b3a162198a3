/*
 * Pairs a data holder with a lambda that answers the use-local question whenever it is asked.
 */
package com.gartatro.gartatro_config.provider.data_holder

import com.gartatro.android.data_holder.DataHolder
import com.gartatro.gartatro_config.provider.FeatureToggle

import java.util.EnumMap

class GartatroConfigDataSourceImpl(
    private val dataHolder: DataHolder<EnumMap<FeatureToggle, Boolean>, FeatureToggleDataChange>,
    private val isUseLocalValuesCallback: () -> Boolean
) : GartatroConfigDataSource {
    override fun getDataHolder(): DataHolder<EnumMap<FeatureToggle, Boolean>, FeatureToggleDataChange> =
        dataHolder

    /**
     * Invokes the callback on every call instead of keeping one result.
     */
    override fun isUseLocalValues() =
        isUseLocalValuesCallback()
}
