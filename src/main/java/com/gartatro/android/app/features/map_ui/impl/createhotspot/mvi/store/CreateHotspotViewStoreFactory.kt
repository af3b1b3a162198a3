/*
 * Hides how a CreateHotspotViewStore is built; callers get one through create().
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store

interface CreateHotspotViewStoreFactory {

    fun create(): CreateHotspotViewStore
}
