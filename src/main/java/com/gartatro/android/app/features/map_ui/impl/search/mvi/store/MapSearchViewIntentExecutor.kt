/*
 * Fixes the map search executor's intent, action, state, change and label types so that
 * implementations and the store agree on them.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store

import com.arkivanov.mvikotlin.core.store.Executor

interface MapSearchViewIntentExecutor :
    Executor<MapSearchViewStore.Intent, MapSearchViewBootstrapper.Action, MapSearchViewStore.State, MapSearchViewStateChanges, MapSearchViewStore.Label>
