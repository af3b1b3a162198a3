/*
 * Declares the contract that turns a list of album view models into generic recycler view items
 * for display.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.AlbumItemViewModel
import com.gartatro.android.common.recyclerview.GenericItem

interface AlbumSelectorContentBuilder {

    fun create(albums: List<AlbumItemViewModel>): List<GenericItem>
}
