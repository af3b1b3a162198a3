/*
 * Declares the view contract for the hotspot property editor: it renders editor State and emits
 * user Intents through the MviView interface.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.view

import com.arkivanov.mvikotlin.core.view.MviView
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStore.State

interface HotspotPropertyEditorMviView : MviView<State, Intent>
