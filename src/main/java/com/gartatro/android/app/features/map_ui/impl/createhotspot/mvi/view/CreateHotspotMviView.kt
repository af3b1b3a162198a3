/*
 * Declares the view contract that renders CreateHotspotViewStore.State and emits that store's
 * Intent values.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.view

import com.arkivanov.mvikotlin.core.view.MviView
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore

internal interface CreateHotspotMviView : MviView<CreateHotspotViewStore.State, CreateHotspotViewStore.Intent>
