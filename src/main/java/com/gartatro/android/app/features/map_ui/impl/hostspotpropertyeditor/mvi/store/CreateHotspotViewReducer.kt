/*
 * Turns each editor change into the next editor state, replacing one field per simple change and
 * applying a combined change's parts one after another.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.gartatro.android.mvi_utils.reduceList

class CreateHotspotViewReducer :
    Reducer<HotspotPropertyEditorViewStore.State, HotspotPropertyEditorViewChange> {
    /**
     * The when covers every subclass of the sealed change type, so adding a subclass stops
     * compiling here until it gets a branch.
     */
    override fun HotspotPropertyEditorViewStore.State.reduce(result: HotspotPropertyEditorViewChange): HotspotPropertyEditorViewStore.State =
        when (result) {
            is HotspotPropertyEditorViewChange.IconChange -> copy(iconId = result.iconId)
            is HotspotPropertyEditorViewChange.LabelChange -> copy(label = result.labelState)
            is HotspotPropertyEditorViewChange.HintChange -> copy(hint = result.hint)
            is HotspotPropertyEditorViewChange.StateLoading -> copy(isLoading = result.isLoading)
            // Applies each nested change in order with this reducer
            is HotspotPropertyEditorViewChange.CombinedHotspotChange -> reduceList(this, result.changes)
        }
}
