/*
 * Shows a post's preview image with an optional text protector overlay, a counter of extra media
 * and a video badge. Assigning postThumbnailViewData pushes its fields into the inflated views.
 * enableTextProtector starts from a styled attribute. Both properties act only when assigned, so
 * the views keep their last state until the next assignment.
 */
package com.gartatro.android.common_views.post_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.PostThumbnailViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.media.loadInto
import com.gartatro.android.common.utils.makeZoomable
import com.gartatro.android.common_ui.extensions.clear

import kotlin.properties.Delegates.observable

class PostThumbnailView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init because init sets enableTextProtector, whose observer reads binding.
     */
    private val binding = PostThumbnailViewBinding.inflate(LayoutInflater.from(context), this, true)

    var enableTextProtector: Boolean by observable(false) { _, _, value ->
        binding.postThumbnailTextProtector.setVisible(value)
    }

    /**
     * Assigning null leaves the views unchanged; call clearImage to drop the shown image.
     */
    var postThumbnailViewData: PostThumbnailView2Data? by observable(null) { _, _, newValue ->
        newValue?.let { applyPostThumbnailViewData(it) }
    }

    val postImageView: AppCompatImageView get() = binding.postThumbnailImage

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PostThumbnailView).apply {
            // recycle runs in finally, so the typed array is released even if reading throws.
            try {
                enableTextProtector = getBoolean(R.styleable.PostThumbnailView_enable_text_protector, false)
            } finally {
                recycle()
            }
        }
        binding.postThumbnailImage.makeZoomable()
    }

    private fun applyPostThumbnailViewData(postThumbnailViewData: PostThumbnailView2Data) {
        // With no preview, the current image is left as it is.
        postThumbnailViewData.imagePreview?.run { showPostImage(this, postThumbnailViewData.imageThumbnail) }

        // The counter shows the items beyond the first. A mediaCount of 4 formats 3, while 0 or 1
        // hides it.
        if (postThumbnailViewData.mediaCount > 1) {
            binding.postThumbnailMediaCountTextview.visible()
            binding.postThumbnailMediaCountTextview.text =
                context.getString(
                    R.string.post_grid_post_thumbnail_media_counter_mask,
                    postThumbnailViewData.mediaCount - 1
                )
        } else {
            binding.postThumbnailMediaCountTextview.gone()
        }

        binding.postThumbnailVideoIndicator.setVisible(postThumbnailViewData.showVideoBadge)
    }

    private fun showPostImage(imagePlaceholder: ImageModel, imageThumbnail: ImageModel?) {
        // CENTER_INSIDE is set only around the loadInto call, and the view ends with CENTER_CROP.
        binding.postThumbnailImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imagePlaceholder.loadInto(binding.postThumbnailImage, thumbnail = imageThumbnail)
        binding.postThumbnailImage.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun clearImage() {
        binding.postThumbnailImage.clear()
    }
}
