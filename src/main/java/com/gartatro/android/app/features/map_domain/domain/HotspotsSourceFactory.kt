/*
 * Declares a create operation for hotspot sources and a clear operation with no arguments or
 * result.
 */
package com.gartatro.android.app.features.map_domain.domain

interface HotspotsSourceFactory {

    fun create(): HotspotsSource

    fun clear()
}
