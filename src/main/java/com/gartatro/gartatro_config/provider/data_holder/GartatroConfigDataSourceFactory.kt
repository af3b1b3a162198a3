/*
 * Lets callers inject a factory instead of building a data source themselves.
 */
package com.gartatro.gartatro_config.provider.data_holder

interface GartatroConfigDataSourceFactory {
    fun create(): GartatroConfigDataSource
}
