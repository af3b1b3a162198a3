/*
 * Builds a data source by wiring the reducer, local mediator and state monitor into a data holder,
 * and exposes the monitor's use-local flag through a callback.
 */
package com.gartatro.gartatro_config.provider.data_holder

import com.gartatro.android.data_holder.impl.DataHolderFactory

import javax.inject.Inject

class GartatroConfigDataSourceFactoryImpl @Inject constructor(
    private val reducer: GartatroConfigDataReducer,
    private val mediator: GartatroConfigDataLocalMediator,
    private val stateMonitor: GartatroConfigStateMonitor
) : GartatroConfigDataSourceFactory {
    override fun create(): GartatroConfigDataSource =
        DataHolderFactory.createDataHolder(reducer, mediator, stateMonitor)
            .let { GartatroConfigDataSourceImpl(it) { stateMonitor.isUseLocalValues() } }
}
