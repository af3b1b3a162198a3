/*
 * Exposes the current configuration as a one-shot Single built from the data holder's stream, and
 * passes the local-values flag straight through from the data source.
 */
package com.gartatro.gartatro_config.provider.impl

import com.gartatro.gartatro_config.GartatroConfig
import com.gartatro.gartatro_config.GartatroConfigImpl
import com.gartatro.gartatro_config.provider.GartatroConfigProvider
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSource

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GartatroConfigProviderImpl @Inject constructor(private val dataSource: GartatroConfigDataSource) :
    GartatroConfigProvider {

    /**
     * Only the first emission is taken and wrapped in GartatroConfigImpl; if the stream completes
     * without emitting, firstOrError signals NoSuchElementException.
     */
    override fun loadConfig(): Single<out GartatroConfig> {
        return dataSource.getDataHolder().observe().map { GartatroConfigImpl(it) }.firstOrError()
    }

    override val isUseLocalValues
        get() = dataSource.isUseLocalValues()
}
