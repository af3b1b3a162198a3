/*
 * Shows a map rendered to a bitmap in an ImageView and holds the render back until the view has a
 * non-zero measured size. populate stores a render task for the given RenderingOptions. onMeasure
 * and onAttachedToWindow then retry that task through runIfMeasured, so the render starts at
 * whichever of these events first finds a size. setMapRenderer must be called before the task
 * runs. One CompositeDisposable holds the render subscription and is cleared on each populate, on
 * each run of the task and on detach.
 */
package com.gartatro.android.app.features.map.map_static_view

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer
import com.gartatro.android.core_new.domain.map_renderrer.RenderingOptions
import io.reactivex.disposables.CompositeDisposable

class MapStaticView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PopulatableView<RenderingOptions> {

  private var mapRenderer: MapRenderer? = null

  private val imageView: ImageView

  /**
   * The pending render, or null when nothing waits. requestRenderMap sets it, and a new populate
   * or a successful render clears it. While it is set, every measure pass runs it again and
   * restarts the render.
   */
  private var requestMapTask: (() -> Unit)? = null

  private val disposable = CompositeDisposable()

  init {
    LayoutInflater.from(context).inflate(R.layout.map_static_view, this)
    imageView = findViewById<ImageView>(R.id.image)
  }

  fun setMapRenderer(mapRenderer: MapRenderer) {
    this.mapRenderer = mapRenderer
  }

  override fun populate(model: RenderingOptions) {
    // Cancels any render still running for the previous model, so a late bitmap can't replace the
    // new one.
    disposable.clear()
    requestMapTask = null
    requestRenderMap(model)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Only the subscription is dropped and the task is kept. A view that is attached again
    // therefore renders again in onAttachedToWindow if it is already measured.
    disposable.clear()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    runIfMeasured()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    runIfMeasured()
  }

  private fun requestRenderMap(model: RenderingOptions) {
    // The task clears the disposable first, so running it again replaces the running render
    // instead of adding a second one. requireNotNull throws IllegalArgumentException if no
    // renderer was set.
    requestMapTask = {
      disposable.clear()
      requireNotNull(mapRenderer) { "MapRenderer is not set. Call setMapRenderer() before populate()" }
      mapRenderer?.let { renderer ->
        val size = Size(measuredWidth, measuredHeight)
        // The size is read when the task runs, not when populate is called; a 300x200 view asks
        // for a 300x200 bitmap. Nulling the task on success stops later measure passes from
        // rendering again.
        renderer.render(size, model)
          .execute(subscriptionContainer = disposable, onSuccess = { bitmap ->
            imageView.setImageBitmap(bitmap)
            requestMapTask = null
          })
      }
    }
    // Runs at once when the view is already measured, for example when a recycled view is bound
    // again.
    runIfMeasured()
  }

  // The map is rendered at the view's size, so the pending task waits until a size is known.
  private fun runIfMeasured() {
    if (measuredHeight <= 0 || measuredWidth <= 0) {
      return
    }

    requestMapTask?.invoke()
  }
}
