/*
 * Declares the single factory method that builds the map search store.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store

internal interface MapSearchViewStoreFactory {
    fun create(): MapSearchViewStore
}
