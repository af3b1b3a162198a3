/*
 * Holds the map view store's bootstrap actions, and InitView is the only one.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

class MapViewBootstrapper {

    sealed class Action {
        object InitView : Action()
    }
}
