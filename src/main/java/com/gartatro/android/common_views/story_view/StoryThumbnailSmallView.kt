/*
 * Small story thumbnail that inflates its binding into itself at construction. It then redraws
 * straight from two properties: the preview image URL and the viewed state.
 */
package com.gartatro.android.common_views.story_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.StoryThumbnailSmallViewBinding
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common_ui.extensions.loadImage

class StoryThumbnailSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: StoryThumbnailSmallViewBinding =
        StoryThumbnailSmallViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Each assignment reloads the image, even for an unchanged URL, and the field is stored only
     * after loadImage is called.
     */
    var previewUrl: String? = null
        set(value) {
            binding.imagePreview.loadImage(value)
            field = value
        }

    var isViewed: Boolean = false
        set(value) {
            // Viewed stories get a dark_700 frame and a visible veil; unviewed ones get
            // basic_pin_story and a hidden veil.
            binding.frame.setBackgroundResource(
                if (value) R.color.dark_700 else R.color.basic_pin_story
            )
            binding.imageVeil.setVisible(value)
            field = value
        }
}
