/*
 * Defines the single bootstrap action, InitView, that starts this view's store.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store

class CreateHotspotViewBootstrapper {

    sealed class Action {
        class InitView : Action()
    }
}
