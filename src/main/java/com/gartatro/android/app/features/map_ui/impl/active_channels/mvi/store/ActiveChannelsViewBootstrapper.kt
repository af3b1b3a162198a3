/*
 * Declares InitView, the only Action type the store's executor accepts.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store

class ActiveChannelsViewBootstrapper {
    sealed class Action {
        object InitView : Action()
    }
}
