/*
 * Binds MVIKotlin's Executor to this store: it consumes Intents and bootstrapper Actions, reads
 * State, and emits state changes and Labels.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store

import com.arkivanov.mvikotlin.core.store.Executor

interface ActiveChannelsViewIntentExecutor : Executor<
            ActiveChannelsViewStore.Intent,
            ActiveChannelsViewBootstrapper.Action,
            ActiveChannelsViewStore.State,
            ActiveChannelsViewStateChange,
            ActiveChannelsViewStore.Label
        >
