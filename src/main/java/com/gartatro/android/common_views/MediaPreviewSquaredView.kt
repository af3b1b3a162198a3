/*
 * Stacks a cropped image, a duration label and a close button in one frame, added in that order so
 * the image stays behind the other two. Both overlays start hidden. The setters show them, and
 * selection swaps a white outline in and out as the foreground.
 */
package com.gartatro.android.common_views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.gartatro.android.common.utils.getFormattedDuration

/**
 * A square media thumbnail with the video duration in its bottom corner, a close button in its top
 * corner and a frame while it is selected. Its height follows its width.
 */
class MediaPreviewSquaredView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val previewImage = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private val durationText = TextView(context).apply {
        setTextColor(Color.WHITE)
        // The black shadow keeps the white label readable over light images.
        setShadowLayer(dp(2f), 0f, 0f, Color.BLACK)
        visibility = GONE
    }

    private val closeButton = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        visibility = GONE
    }

    /**
     * Stroke only with no fill, so the image shows through the frame when it is the foreground.
     */
    private val selectionFrame = GradientDrawable().apply {
        setStroke(dp(2f).toInt(), Color.WHITE)
    }

    init {
        addView(previewImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The label stays 4 dp away from the bottom and end edges.
        val margin = dp(4f).toInt()
        addView(
            durationText,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)
                .apply { setMargins(margin, margin, margin, margin) }
        )
        val closeSize = dp(24f).toInt()
        addView(closeButton, LayoutParams(closeSize, closeSize, Gravity.TOP or Gravity.END))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both axes, so the height always equals the width; e.g. an
        // exact 300 px width measures 300 × 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    fun setPreviewImage(drawable: Drawable?) {
        previewImage.setImageDrawable(drawable)
    }

    /**
     * A null duration (a photo) hides the label.
     */
    fun setDurationMilliseconds(durationMs: Long?) {
        if (durationMs == null) {
            durationText.visibility = GONE
        } else {
            durationText.text = getFormattedDuration(durationMs)
            durationText.visibility = VISIBLE
        }
    }

    /**
     * The close button shows once it has a listener.
     */
    fun setCloseButtonClickListener(listener: OnClickListener) {
        closeButton.setOnClickListener(listener)
        closeButton.visibility = VISIBLE
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Null removes the frame again.
        foreground = if (selected) selectionFrame else null
    }

    /**
     * Scales by the display density; e.g. 2 dp at density 3 is 6 px.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
