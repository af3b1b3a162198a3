/*
 * Declares the search screen's view contract: it renders MapSearchViewStore State and emits its
 * Intent values.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view

import com.arkivanov.mvikotlin.core.view.MviView
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore

internal interface MapSearchMviView : MviView<MapSearchViewStore.State, MapSearchViewStore.Intent> {
}
