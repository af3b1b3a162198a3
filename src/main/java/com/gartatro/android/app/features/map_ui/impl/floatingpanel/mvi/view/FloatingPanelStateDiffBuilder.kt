/*
 * Makes MVIKotlin's DiffBuilder usable as a ViewRenderer: render passes each state to every diff
 * registered in binders, so only changed fields update the view.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStore

internal class FloatingPanelStateDiffBuilder: DiffBuilder<FloatingPanelViewStore.State>(), ViewRenderer<FloatingPanelViewStore.State> {
    override fun render(model: FloatingPanelViewStore.State) {
        binders.forEach { it.render(model) }
    }
}
