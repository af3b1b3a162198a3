/*
 * Declares InitView, the one bootstrap action the map search store runs at start.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store

class MapSearchViewBootstrapper {
    sealed class Action {
        class InitView : Action()
    }
}
