/*
 * Shows a video's frame strip beneath a two-thumb range seek bar that marks the trim start and
 * end, plus a marker for playback progress. An attached VideoTrimmerViewAdapter fills the strip
 * with setItems, sizes it with adjustTimeline and moves the thumbs and the marker. Callers add the
 * seek bar and tile-scroll listeners. Changes to the seek bar are posted rather than run inline,
 * and the adapter is cleaned when the view leaves the window.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.VideoTrimmViewBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter.TilesAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview.rangeseekbar.CustomRangeSeekBar
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview.rangeseekbar.RangeSeekBarChangeListener
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.widgets.rounded_view.RoundedView
import com.gartatro.android.widgets.rounded_view.RoundedViewDelegate

class VideoTrimmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : FrameLayout(context, attrs, defStyleAttr), RoundedView by roundedViewDelegate {

    private val binding = VideoTrimmViewBinding.inflate(LayoutInflater.from(context), this, true)
    var separatorItemWidth =
        resources.getDimensionPixelSize(R.dimen.tiles_line_view_separator_default_width)

    var adapter: VideoTrimmerViewAdapter? = null
        set(value) {
            // The adapter is attached to this view before the field is stored.
            value?.attachToView(this)
            field = value
        }

    init {
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)

        binding.tilesList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.tilesList.adapter = TilesAdapter()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Gives the seek bar the view's height on every size change.
        binding.seekBar.initMaxWidth(h)
    }

    override fun onDetachedFromWindow() {
        adapter?.clean()
        super.onDetachedFromWindow()
    }

    fun setRangeSeekBarChangeListener(listener: RangeSeekBarChangeListener) {
        binding.seekBar.addOnRangeSeekBarListener(listener)
    }

    fun setTilesScrollListener(listener: RecyclerView.OnScrollListener) {
        binding.tilesList.addOnScrollListener(listener)
    }

    val tileSize: Int
        get() = binding.tilesContainer.height

    val availableWidth: Int
        get() = binding.tilesContainer.width

    fun setItems(items: List<GenericItem>) {
        (binding.tilesList.adapter as TilesAdapter).setItems(items)
    }

    // Thumb indexes of the seek bar: 0 is the start thumb, 1 is the end thumb.
    fun adjustTimeline(newWidth: Int) {
        binding.tilesContainer.updateLayoutParams {
            width = newWidth
        }
        // Posted, so that thumb positions are recomputed after the layout request from
        // updateLayoutParams, not in the same call, and then redrawn.
        binding.seekBar.postDelayed({
            binding.seekBar.calculateThumbPos(0)
            binding.seekBar.calculateThumbPos(1)
            binding.seekBar.invalidate()
        }, 0)
    }

    fun setStartSeekBarValue(value: Float) {
        // Sets the start thumb's value, derives its position from that value and redraws, all on a
        // later turn of the message queue.
        binding.seekBar.postDelayed({
            binding.seekBar.setThumbValue(0, value)
            binding.seekBar.calculateThumbPos(0)
            binding.seekBar.invalidate()
        }, 0)
    }

    fun setEndSeekBarValue(value: Float) {
        // Same as setStartSeekBarValue, for the end thumb.
        binding.seekBar.postDelayed({
            binding.seekBar.setThumbValue(1, value)
            binding.seekBar.calculateThumbPos(1)
            binding.seekBar.invalidate()
        }, 0)
    }

    val tilesListRecyclerView: RecyclerView
        get() = binding.tilesList

    fun scrollTilesListTo(offset: Int){
        // Scrolls horizontally by an offset in pixels from the current position, with animation.
        binding.tilesList.smoothScrollBy(offset, 0)
    }

    fun setMinSeekBarPixelRange(range: Float) {
        binding.seekBar?.setMinPixelRange(range)
    }

    fun requestRangeSeekBarListenerUpdate() {
        // Recomputes both thumb values from their positions, end first, then calls notifySeekStop
        // on the seek bar.
        binding.seekBar.postDelayed({
            binding.seekBar.calculateThumbValue(1)
            binding.seekBar.calculateThumbValue(0)
            binding.seekBar.notifySeekStop()
        }, 0)


    }

    fun showVideoPlayingProgress() {
        binding.videoPlayProgress.showAnimated()
    }

    fun hideVideoPlayProgress() {
        binding.videoPlayProgress.hideAnimated()
    }

    fun setVideoPlayProgress(progress: Float){
        // Centres the marker on the given x: progress 200 with a 4 px marker gives 198. The width
        // is halved with integer division.
        binding.videoPlayProgress.translationX = progress - binding.videoPlayProgress.width / 2
    }

    val seekBar: CustomRangeSeekBar
        get() = binding.seekBar
}
