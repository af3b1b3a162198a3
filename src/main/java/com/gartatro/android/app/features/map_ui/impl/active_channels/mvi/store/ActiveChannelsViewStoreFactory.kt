/*
 * Abstracts construction so callers obtain ActiveChannelsViewStore instances only through
 * create().
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store

interface ActiveChannelsViewStoreFactory {
    fun create(): ActiveChannelsViewStore
}
