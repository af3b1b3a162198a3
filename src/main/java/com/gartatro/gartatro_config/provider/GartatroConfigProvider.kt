package com.gartatro.gartatro_config.provider

import com.gartatro.gartatro_config.GartatroConfig
import io.reactivex.Single

/**
 * Used to get or to fetch [GartatroConfig] values.
 */
interface GartatroConfigProvider {

    val isUseLocalValues: Boolean

    /**
     * out lets an implementation emit a GartatroConfig subtype.
     */
    fun loadConfig(): Single<out GartatroConfig>

}
