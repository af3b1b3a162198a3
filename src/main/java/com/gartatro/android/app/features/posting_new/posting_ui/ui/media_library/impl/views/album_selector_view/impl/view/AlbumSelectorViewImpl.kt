/*
 * Displays album items as a vertical recycler list and relays item events upward. Items arrive
 * from the presenter through showAlbums, which replaces the adapter content. Events raised by the
 * adapter come back through this view and go to whichever delegate is set.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.adapter.AlbumSelectorAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class AlbumSelectorViewImpl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), AlbumSelectorView, ViewEventDelegate {

    var viewEventDelegate: ViewEventDelegate? = null

    /**
     * Declared before the init block so it is already built when the init block assigns it as the
     * adapter.
     */
    private val albumAdapter = AlbumSelectorAdapter(this)

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = albumAdapter
    }

    override fun showAlbums(albumItems: List<GenericItem>) {
        albumAdapter.setItems(albumItems)
    }

    /**
     * With no delegate set, the event is dropped.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        viewEventDelegate?.onViewEvent(eventContext)
    }
}
