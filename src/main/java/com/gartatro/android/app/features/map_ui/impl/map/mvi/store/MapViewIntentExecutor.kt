/*
 * Binds the MVIKotlin Executor to the map view store's intent, action, state, state change and
 * label types.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.arkivanov.mvikotlin.core.store.Executor

interface MapViewIntentExecutor : Executor<MapViewStore.Intent, MapViewBootstrapper.Action, MapViewStore.State, MapViewStateChange, MapViewStore.Label>
