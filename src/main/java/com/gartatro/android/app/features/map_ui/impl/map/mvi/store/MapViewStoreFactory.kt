/*
 * Declares how callers obtain a new MapViewStore instance.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

internal interface MapViewStoreFactory {

    fun create(): MapViewStore
}
