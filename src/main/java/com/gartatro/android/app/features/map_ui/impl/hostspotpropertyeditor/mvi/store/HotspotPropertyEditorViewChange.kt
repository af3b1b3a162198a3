/*
 * Lists the changes the editor's reducer applies to its state, one per edited field plus a loading
 * flag.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store

sealed class HotspotPropertyEditorViewChange {

    data class HintChange(val hint: String) : HotspotPropertyEditorViewChange()
    data class LabelChange(val labelState: HotspotPropertyEditorViewStore.State.LabelState) :
        HotspotPropertyEditorViewChange()

    data class IconChange(val iconId: String) :
        HotspotPropertyEditorViewChange()


    data class StateLoading(val isLoading: Boolean) : HotspotPropertyEditorViewChange()

    data class CombinedHotspotChange(val changes: List<HotspotPropertyEditorViewChange>) :
        HotspotPropertyEditorViewChange() {
        /**
         * Lets callers pass several changes inline; they keep argument order, which is the order
         * the reducer applies them.
         */
        constructor(vararg changes: HotspotPropertyEditorViewChange) : this(changes.toList())
    }
}
