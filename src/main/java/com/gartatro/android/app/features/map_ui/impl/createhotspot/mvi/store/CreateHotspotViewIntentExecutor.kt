/*
 * Fixes the executor's type parameters for this store: it takes Intents and bootstrap Actions,
 * reads State, emits CreateHotspotViewChange messages and publishes Labels.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store

import com.arkivanov.mvikotlin.core.store.Executor

interface CreateHotspotViewIntentExecutor : Executor<
        CreateHotspotViewStore.Intent,
        CreateHotspotViewBootstrapper.Action,
        CreateHotspotViewStore.State,
        CreateHotspotViewChange,
        CreateHotspotViewStore.Label
        >
