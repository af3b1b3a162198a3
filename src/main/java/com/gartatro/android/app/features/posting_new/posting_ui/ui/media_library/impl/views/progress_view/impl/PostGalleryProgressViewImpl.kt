/*
 * Progress view for the post gallery, inflating the post-specific layout through the base class.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.progress_view.impl

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.LayoutRes

import com.gartatro.android.app.features.posting_new.posting_ui.R

class PostGalleryProgressViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractProgressViewImpl(context, attrs, defStyleAttr) {

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.media_gallery_post_progress_view
    }
}
