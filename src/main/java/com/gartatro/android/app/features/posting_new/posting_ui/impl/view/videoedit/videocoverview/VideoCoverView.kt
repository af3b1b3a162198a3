/*
 * Shows a horizontal strip of frame tiles with a square cover thumbnail that the user drags along
 * it. An attached VideoCoverViewAdapter reads tileSize and availableWidth, calls adjustTimeline to
 * fit the strip to whole tiles, fills it through setItems and places the thumbnail with
 * setCoverPosition. Drags flow the other way: the thumbnail follows the finger, and
 * thumbnailPositionChangeListener gets its place as a fraction of the strip. Detaching from the
 * window cleans the adapter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videocoverview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.VideoCoverViewBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter.TilesAdapter
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.widgets.rounded_view.RoundedView
import com.gartatro.android.widgets.rounded_view.RoundedViewDelegate
import kotlin.math.roundToInt

class VideoCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : FrameLayout(context, attrs, defStyleAttr), RoundedView by roundedViewDelegate {

    private val binding = VideoCoverViewBinding.inflate(LayoutInflater.from(context), this, true)

    var separatorItemWidth =
        resources.getDimensionPixelSize(R.dimen.tiles_line_view_separator_default_width)

    var adapter: VideoCoverViewAdapter? = null
        set(value) {
            // attachToView runs before the field is stored, so the adapter can register its drag
            // listener on this view as soon as it is assigned.
            value?.attachToView(this)
            field = value
        }

    var thumbnailPositionChangeListener: ((Float) -> Unit)? = null

    init {
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)

        binding.tilesList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.tilesList.adapter = TilesAdapter()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The container's width is set to the view's height, so the thumbnail area stays square
        // whatever height the layout gives.
        binding.thumbnailContainer.updateLayoutParams { width = h }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Intercept and touch both use handleTouchEvent, which returns true for every action. The
        // view therefore takes all gestures away from its children, the tile list included, and
        // consuming ACTION_DOWN is what lets it receive the later ACTION_MOVE events.
        return handleTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return handleTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        adapter?.clean()
        super.onDetachedFromWindow()
    }

    fun setItems(items: List<GenericItem>) {
        (binding.tilesList.adapter as TilesAdapter).setItems(items)
    }

    fun setThumbnail(bitmap: Bitmap) {
        binding.thumbnail.setImageBitmap(bitmap)
    }

    val tileSize: Int
        get() = binding.tilesContainer.height

    val availableWidth: Int
        get() = binding.tilesContainer.width

    fun adjustTimeline(newWidth: Int) {
        binding.tilesContainer.updateLayoutParams {
            width = newWidth
        }
    }

    /**
     * Places the thumbnail without calling thumbnailPositionChangeListener, using the same clamp
     * as a drag: the right edge stops at the container's right, and anything left of the container
     * snaps to paddingStart.
     */
    fun setCoverPosition(position: Float) {
        var newPosition = position

        if (newPosition + binding.thumbnail.width > binding.tilesContainer.right) {
            newPosition = (binding.tilesContainer.right - binding.thumbnail.width).toFloat()
        } else if (newPosition < binding.tilesContainer.left) {
            newPosition = paddingStart.toFloat()
        }

        binding.thumbnailContainer.translationX = newPosition
    }

    private fun handleTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_MOVE moves the thumbnail, yet every other action is still reported as
        // consumed.
        if (event.action != MotionEvent.ACTION_MOVE) return true

        // Centres the thumbnail under the finger: x 300 with an 80 px thumbnail gives 260.
        var newX = (event.x.roundToInt() - binding.thumbnail.width / 2).toFloat()

        // With a container right of 500, an x of 460 would overflow, so it becomes 500 - 80 = 420.
        if (newX + binding.thumbnail.width > binding.tilesContainer.right) {
            newX = (binding.tilesContainer.right - binding.thumbnail.width).toFloat()
        } else if (newX < binding.tilesContainer.left) {
            newX = paddingStart.toFloat()
        }

        binding.thumbnailContainer.translationX = newX


        // Fraction of the travel range from the container's left: newX 260, left 0, container
        // 500, thumbnail 80 gives 260 / 420 ≈ 0.62. It is capped at 1 but has no lower bound.
        var positionPercentage = (newX - binding.tilesContainer.left) / (binding.tilesContainer.width - binding.thumbnail.width)
        if (positionPercentage > 1) {
            positionPercentage = 1f
        }

        thumbnailPositionChangeListener?.invoke(positionPercentage)

        return true
    }
}
