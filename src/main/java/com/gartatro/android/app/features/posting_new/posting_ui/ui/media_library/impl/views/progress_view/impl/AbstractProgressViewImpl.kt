/*
 * Base FrameLayout for gallery progress screens that inflates a subclass-chosen layout into
 * itself. It wires an optional close button to send OnGalleryClose, and forwards all view events
 * to an external delegate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.progress_view.impl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.GalleryViewEvents
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.empty_view.EmptyView

abstract class AbstractProgressViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EmptyView, ViewEventDelegate {

    /**
     * Outer event receiver; events are lost while it is null.
     */
    var viewEventDelegate: ViewEventDelegate? = null

    init {
        // This runs during base construction, so getLayoutResId must not depend on subclass
        // fields, which are not yet initialized.
        inflate(context, getLayoutResId(), this)

        // The lookup is nullable, so layouts without this button are accepted and simply get no
        // close handler.
        findViewById<View?>(R.id.empty_view_close_button)?.setOnClickListener {
            onViewEvent(GalleryViewEvents.OnGalleryClose)
        }
    }

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    /**
     * Forwards the event unchanged, including the close event sent from the button.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        viewEventDelegate?.onViewEvent(eventContext)
    }
}
