/*
 * Shows a row of recorded segments inside a ConstraintLayout container. Each segment is an item
 * whose image frame shows a bitmap and whose inner progress bar is a fraction of the item's
 * content width. Each new item is chained after the current last child, and it copies that child's
 * measured sizes. Only the last item's progress can change after it is added. The adapter receives
 * this view through attachToView and is cleaned when the view is detached from the window.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.recordingprogressview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.StoryRecordingProgressItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.StoryRecordingProgressViewBinding
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.widgets.rounded_view.RoundedView
import com.gartatro.android.widgets.rounded_view.RoundedViewDelegate

/**
 * The RoundedView methods are delegated to roundedViewDelegate, which is initialised in init with
 * the same attrs and style.
 */
internal class StoryRecordingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate(),
) : FrameLayout(context, attrs, defStyleAttr),
    RoundedView by roundedViewDelegate {

    private val binding = StoryRecordingProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is the pixel gap between an item and the one before it. It is read once from a
     * dimension resource in init.
     */
    private var viewStartMargin = 0

    var adapter: StoryRecordingProgressViewAdapter? = null
        set(value) {
            // attachToView runs before the field is assigned, so during that call the adapter
            // property still returns the previous value.
            value?.attachToView(this)
            field = value
        }

    init {
        viewStartMargin = resources.getDimensionPixelSize(R.dimen.story_recording_progress_view_default_margin)
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)
        // Sample items for the layout editor preview
        if (isInEditMode) {
            (1..5).forEach { _ ->
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_gartatro_logo_small)
                addProgressBitmap(bitmap, 1f)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The adapter is cleaned before the superclass detach runs.
        adapter?.clean()
        super.onDetachedFromWindow()
    }

    /**
     * Adds an item with WRAP_CONTENT width and height 0. With both top and bottom constraints,
     * height 0 stretches the item to the container's height. The first item is pinned to the
     * container's start edge and keeps its inflated sizes, so its progress argument is ignored.
     * Later items start viewStartMargin after the last child.
     */
    internal fun addProgressBitmap(bitmap: Bitmap, progress: Float) {
        val newView = createNewView(bitmap)
        if (binding.progressContainer.childCount == 0) {
            binding.progressContainer.addView(newView.root, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
            ConstraintSet().apply {
                clone(binding.progressContainer)
                connect(newView.root.id, ConstraintSet.START, binding.progressContainer.id, ConstraintSet.START, 0)
                connect(newView.root.id, ConstraintSet.TOP, binding.progressContainer.id, ConstraintSet.TOP, 0)
                connect(newView.root.id, ConstraintSet.BOTTOM, binding.progressContainer.id, ConstraintSet.BOTTOM, 0)
                applyTo(binding.progressContainer)
            }
            // The item is hidden first so that showAnimated can reveal it.
            newView.root.setVisible(false)
            newView.showAnimated()
        } else {
            val lastItem =
                StoryRecordingProgressItemBinding.bind(binding.progressContainer.getChildAt(binding.progressContainer.childCount - 1))
            binding.progressContainer.addView(newView.root, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
            ConstraintSet().apply {
                clone(binding.progressContainer)
                connect(newView.root.id, ConstraintSet.START, lastItem.root.id, ConstraintSet.END, viewStartMargin)
                connect(newView.root.id, ConstraintSet.TOP, binding.progressContainer.id, ConstraintSet.TOP, 0)
                connect(newView.root.id, ConstraintSet.BOTTOM, binding.progressContainer.id, ConstraintSet.BOTTOM, 0)
                // The widths and heights read here are measured values, so they are 0 if the
                // previous item has not been laid out yet.
                newView.content.updateLayoutParams {
                    width = lastItem.content.width
                    height = lastItem.content.height
                }
                newView.imageFrame.updateLayoutParams {
                    width = lastItem.imageFrame.width
                    height = lastItem.imageFrame.height
                }
                newView.progressContent.updateLayoutParams {
                    // The bar width is a fraction of the previous item's content width. For
                    // example, 200 px content with progress 0.5 gives a 100 px bar.
                    width = (lastItem.content.width * progress).toInt()
                }
                applyTo(binding.progressContainer)
            }
            newView.root.setVisible(false)
            newView.root.showAnimated()
        }
    }

    /**
     * Resizes only the newest item and does nothing when the container is empty. Progress is not
     * clamped, so values above 1 make the bar wider than the content.
     */
    internal fun setProgressForPosition(progress: Float) {
        if (binding.progressContainer.childCount > 0) {
            val lastView =
                StoryRecordingProgressItemBinding.bind(binding.progressContainer.getChildAt(binding.progressContainer.childCount - 1))
            lastView.progressContent.updateLayoutParams {
                width = (lastView.content.width * progress).toInt()
            }
        }
    }

    private fun createNewView(bitmap: Bitmap): StoryRecordingProgressItemBinding {
        // The item is inflated against this view for its layout params but is not attached,
        // because addProgressBitmap adds it to the container.
        val newView = StoryRecordingProgressItemBinding.inflate(LayoutInflater.from(context), this, false)
        newView.imageFrame.background = BitmapDrawable(resources, bitmap)
        // ConstraintSet connects views by id, so each item needs its own generated id.
        newView.root.id = generateViewId()
        return newView
    }
}
