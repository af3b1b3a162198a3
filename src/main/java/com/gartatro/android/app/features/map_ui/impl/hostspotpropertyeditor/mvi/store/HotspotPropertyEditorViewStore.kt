/*
 * Defines the MVIKotlin store contract for the hotspot property editor. The view sends intents to
 * change the label or icon, cancel or save, renders State, and reacts to the Close label.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store

import com.arkivanov.mvikotlin.core.store.Store

interface HotspotPropertyEditorViewStore :
    Store<HotspotPropertyEditorViewStore.Intent, HotspotPropertyEditorViewStore.State, HotspotPropertyEditorViewStore.Label> {

    sealed class Intent {
        data class OnLabelChanged(val label: String) : Intent()
        data class OnIconChanged(val iconId: String) : Intent()
        object Cancel : Intent()
        object Save : Intent()
    }

    sealed class Label {
        object Close : Label()
    }

    data class State(
        val isLoading: Boolean = false,
        val hint : String? = null,
        val label: LabelState = LabelState.BootstrapState(null),
        val iconId: String? = null,
    ) {
        /**
         * Both variants carry the same nullable label, so the type alone tells whether the value
         * came from bootstrapping or later editing. The default State starts as
         * BootstrapState(null).
         */
        sealed class LabelState {
            data class BootstrapState(val label: String? = null) : LabelState()
            data class CurrentState(val label: String? = null) : LabelState()
        }
    }
}
