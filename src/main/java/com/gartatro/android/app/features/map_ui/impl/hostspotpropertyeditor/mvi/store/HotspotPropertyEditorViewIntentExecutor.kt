/*
 * Types the editor executor: it takes intents and bootstrap actions, reads state, and emits
 * changes to the reducer plus labels.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store

import com.arkivanov.mvikotlin.core.store.Executor

interface HotspotPropertyEditorViewIntentExecutor :
    Executor<HotspotPropertyEditorViewStore.Intent, HotspotPropertyEditorViewBootstrapper.Action, HotspotPropertyEditorViewStore.State, HotspotPropertyEditorViewChange, HotspotPropertyEditorViewStore.Label>
