/*
 * Defines InitView, the only bootstrap action for the floating panel store.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store

class FloatingPanelViewBootstrapper {

    sealed class Action {
        object InitView : Action()
    }
}
