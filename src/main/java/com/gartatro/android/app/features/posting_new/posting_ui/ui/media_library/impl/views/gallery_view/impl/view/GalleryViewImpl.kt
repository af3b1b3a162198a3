/*
 * A three-column grid RecyclerView that shows gallery items through GalleryAdapter and relays view
 * events to an outer delegate. The adapter gets this view at construction, and onViewEvent passes
 * any event it receives on to viewEventDelegate. Content arrives only through showGalleryContent,
 * and the short-video case shows a toast. The empty-view, unsupported-media and selection-limit
 * callbacks have no effect here.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.adapter.GalleryAdapter
import com.gartatro.android.common.extensions.setItemDecoration
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GridMarginItemDecoration

/**
 * Column count for the grid layout manager set in init.
 */
const val DEFAULT_SPAN_COUNT = 3

class GalleryViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), GalleryView, ViewEventDelegate {

    /**
     * Receiver for forwarded events; while it is null, events reaching this view are dropped.
     */
    var viewEventDelegate: ViewEventDelegate? = null
    /**
     * Created before init runs, so it exists when it is attached as the adapter.
     */
    private val galleryAdapter = GalleryAdapter(this)

    init {
        layoutManager = GridLayoutManager(context, DEFAULT_SPAN_COUNT)
        // Grid spacing comes from the grid_half_of_space dimension, converted to whole pixels.
        setItemDecoration(GridMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.grid_half_of_space), 0))
        adapter = galleryAdapter
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        viewEventDelegate?.onViewEvent(eventContext)
    }

    override fun showCannotAddToShortVideo(timeInSeconds: Int) {
        // timeInSeconds both picks the plural form and fills the number into the message, e.g. 1
        // selects the singular text.
        Toast.makeText(
            context,
            resources.getQuantityString(R.plurals.posting_gallery_can_not_add_too_short_video, timeInSeconds, timeInSeconds),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun showEmptyView() {
        //do nothing
    }

    override fun hideEmptyView() {
        //do nothing
    }

    override fun showUnsupportedMediaWarning() {
        //do nothing
    }

    override fun showCannotSelectMoreItems(itemsCount: Int) {
        //do nothing
    }

    override fun showGalleryContent(galleryItems: List<GenericItem>) {
        // Replaces the adapter's list with the given items; an empty list leaves the grid with no
        // rows.
        galleryAdapter.setItems(galleryItems)
    }
}
