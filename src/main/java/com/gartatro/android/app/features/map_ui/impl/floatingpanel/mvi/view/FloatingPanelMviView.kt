/*
 * Declares the floating panel's view contract, which renders FloatingPanelViewStore.State and
 * emits FloatingPanelViewStore.Intent.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view

import com.arkivanov.mvikotlin.core.view.MviView
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStore

internal interface FloatingPanelMviView :
    MviView<FloatingPanelViewStore.State, FloatingPanelViewStore.Intent>
