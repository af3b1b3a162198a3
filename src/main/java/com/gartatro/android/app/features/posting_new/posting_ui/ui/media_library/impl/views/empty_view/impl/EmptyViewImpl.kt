/*
 * Inflates the empty-state layout into a FrameLayout and turns a tap on its close button into a
 * GalleryViewEvents.OnGalleryClose event. The event goes through this class's own onViewEvent,
 * which hands it on to whatever delegate is held in viewEventDelegate. While no delegate is set,
 * the event is dropped.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.empty_view.impl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.MediaGalleryEmptyViewBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.GalleryViewEvents
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.empty_view.EmptyView

class EmptyViewImpl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EmptyView, ViewEventDelegate {

    /**
     * Read on every event, not stored at click-listener setup, so it can be assigned or swapped
     * after construction.
     */
    var viewEventDelegate: ViewEventDelegate? = null

    /**
     * attachToParent is true, so the inflated layout becomes this view's child during
     * construction.
     */
    private val binding = MediaGalleryEmptyViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Property initialisers and init blocks run in declaration order, so binding already exists
     * here.
     */
    init {
        binding.emptyViewCloseButton.setOnClickListener { onViewEvent(GalleryViewEvents.OnGalleryClose) }
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        viewEventDelegate?.onViewEvent(eventContext)
    }
}
