/*
 * A FrameLayout that inflates its own layout binding and passes a click listener and a
 * GestureScalingTextureViewAdapter through to the gesture scaling view inside it. Assigning an
 * adapter hands this view to it first, and leaving the window triggers the adapter's clean before
 * the normal detach.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.storymediapreviewview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.gartatro.android.app.features.posting_new.posting_ui.databinding.StoryMediaPreviewViewBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.GestureScalingTextureViewAdapter

class StoryMediaPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding = StoryMediaPreviewViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A non-null adapter gets attachToView before it is stored, so the adapter's own setup runs
     * first; assigning null only clears the field, and the previous adapter gets no call.
     */
    var adapter: StoryMediaPreviewViewAdapter? = null
        set(value) {
            value?.attachToView(this)
            field = value
        }

    fun setTextureClickedListener(listener: () -> Unit) {
        binding.gestureScalingView.setTextureClickedListener(listener)
    }

    fun setGestureScalingTextureViewAdapter(adapter: GestureScalingTextureViewAdapter) {
        binding.gestureScalingView.adapter = adapter
    }

    /**
     * clean runs before super.onDetachedFromWindow, while the view is still attached.
     */
    override fun onDetachedFromWindow() {
        adapter?.clean()
        super.onDetachedFromWindow()
    }
}
