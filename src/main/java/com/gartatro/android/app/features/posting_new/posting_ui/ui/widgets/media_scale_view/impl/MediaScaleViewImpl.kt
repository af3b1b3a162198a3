/*
 * A FrameLayout that hosts one media view, lets the user scale, move and rotate it by touch, and
 * reports the result as a list of media effects. setMedia asks the MediaViewAdapter to build the
 * child view, and once the view is laid out its saved effects are turned back into scale,
 * translation and rotation. Gestures from the injected GestureDetector change the child's
 * transform. When a gesture ends, the media is snapped back into the frame and
 * notifyEffectListener turns the view geometry into effects that are merged into sourceEffects.
 * The strategy sets padding that letterboxes the frame, and play, pause and volume calls go to a
 * MediaControlManager.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.MediaScaleViewContainerBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.MediaControl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.MediaScaleView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.MediaScaleViewStrategy
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.MediaScaleViewStrategy.CropLockedAspectRatio
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.MediaScaleViewStrategy.FitFreeAspectRatio
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.GestureDetector
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.GestureDetectorListener
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_control_monitor.MediaControlManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlEvent
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.OnEndAnimatorListener
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.TrimInfo
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.TrimInfoAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.ViewAnimatedRemover
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.transformation_utils.PostTranslateData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.transformation_utils.calculatePostTranslate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.transformation_utils.calculateScaleForViewAspectRatio
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.transformation_utils.calculateViewBoundRect
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.transformation_utils.calculateVisibleMediaFrame
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.transformation_utils.effectsToViewScale
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.transformation_utils.effectsToViewTranslate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.transformation_utils.viewToEffects
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.fadeOutAnimated
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.utils.getFormattedDuration
import com.gartatro.android.domain.media_processor.domain.AspectRatioSelector
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.rotate
import com.gartatro.android.domain.media_processor.domain.model.scale
import com.gartatro.android.domain.media_processor.domain.model.translate

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Touches reach it through GestureDetectorListener callbacks, and playback calls through
 * MediaControl.
 */
class MediaScaleViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MediaScaleView, GestureDetectorListener, MediaControl {

    /**
     * The injected fields are set in init only outside edit mode, so in a layout preview they stay
     * uninitialized.
     */
    @Inject
    lateinit var mediaEffectsApplicator: MediaEffectsApplicator

    @Inject
    lateinit var gestureDetector: GestureDetector

    @Inject
    lateinit var aspectRatioSelector: AspectRatioSelector

    @Inject
    lateinit var trimInfoAdapter: TrimInfoAdapter

    /**
     * Every playback call and the control-event stream go through this manager.
     */
    private val mediaControlManager = MediaControlManager()

    /**
     * Declared before init, which already uses binding.root. Inflating with attachToParent true
     * puts the container inside this layout.
     */
    internal val binding: MediaScaleViewContainerBinding =
        MediaScaleViewContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the createView and trim-info subscriptions. It is cleared on each setMedia and on
     * detach, so a result from earlier media cannot reach the current views.
     */
    private val disposableContainer = CompositeDisposable()

    private var onMediaClickListener: (() -> Unit)? = null

    /**
     * A no-op default lets notifyEffectListener call it without a null check before a listener is
     * set.
     */
    private var effectsListener: (MediaSource, List<MediaEffect>) -> Unit = { _, _ -> Unit }

    private val borderPaint: Paint
    private val borderProtectorPaint: Paint

    private var strategy: MediaScaleViewStrategy = MediaScaleViewStrategy.FitFreeAspectRatio

    private var source: MediaSource? = null

    /**
     * getEffects updates this list by folding each effect derived from the view into it. It
     * reflects the latest reported geometry, not only the effects passed to setMedia.
     */
    internal var sourceEffects: List<MediaEffect> = emptyList()

    /**
     * Lazy, so the injector is only touched when init injects, which edit mode skips.
     */
    private val postingUiComponentInjector: PostingInjector by lazy { PostingSubcomponentHolder.injector }

    /**
     * This is not injected and must be assigned before setMedia or detach. Both read it, and an
     * unset lateinit throws.
     */
    override lateinit var mediaViewAdapter: MediaViewAdapter

    /**
     * Passed to viewToEffects as maxSize. It stays 0 until setEffectsListener sets it.
     */
    private var mediaFrameMaxSize: Float = .0f

    /**
     * Lazy, so it is created after binding exists.
     */
    private val viewRemover by lazy { ViewAnimatedRemover(binding.mediaViewContainer) }

    private val showHelperShape: Boolean
    private val showTriminfo: Boolean
    private val enableRotation: Boolean
    private val enableTranslate: Boolean
    private val enableScale: Boolean

    /**
     * The val fields must be assigned inside try before recycle(). Defaults: translate and scale
     * on, rotation, helper shape and trim info off.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.MediaScaleViewImpl, defStyleAttr, 0).apply {
            try {
                borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = getColor(R.styleable.MediaScaleViewImpl_helperShapeColor, Color.WHITE)
                    style = Paint.Style.STROKE
                    strokeWidth = getDimensionPixelSize(R.styleable.MediaScaleViewImpl_helperShapeStokeWidth, 2).toFloat()
                }

                // Same stroke width as borderPaint. drawHelperShape draws its dark cells first so
                // the white grid lines stand out on light media.
                borderProtectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = ContextCompat.getColor(context, R.color.overlay_dark)
                    style = Paint.Style.STROKE
                    strokeWidth = getDimensionPixelSize(R.styleable.MediaScaleViewImpl_helperShapeStokeWidth, 2).toFloat()
                }

                showHelperShape = getBoolean(R.styleable.MediaScaleViewImpl_showHelperShape, false)
                showTriminfo = getBoolean(R.styleable.MediaScaleViewImpl_showTrimInfo, false)
                enableRotation = getBoolean(R.styleable.MediaScaleViewImpl_enableRotation, false)
                enableTranslate = getBoolean(R.styleable.MediaScaleViewImpl_enableTranslate, true)
                enableScale = getBoolean(R.styleable.MediaScaleViewImpl_enableScale, true)

                // A second attribute set gives the root its corner radius. It is recycled in its
                // own finally, ahead of the outer one.
                context.obtainStyledAttributes(attrs, R.styleable.RoundedView, defStyleAttr, 0).apply {
                    try {
                        binding.root.setCornerRadius(getDimensionPixelSize(R.styleable.RoundedView_corner_radius, 0).toFloat())
                    } finally {
                        recycle()
                    }
                }
            } finally {
                recycle()
            }
        }

        if (!isInEditMode) {
            postingUiComponentInjector.inject(this)
            with(gestureDetector) {
                setGesturesListener(this@MediaScaleViewImpl)
                enableTranslate(enableTranslate)
                enableRotation(enableRotation)
                enableScale(enableScale)
            }
        }
    }

    /**
     * Always returns true so that every later event of the stream arrives here. A null event is
     * consumed without reaching the detector.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { gestureDetector.onTouchEvent(it) }
        return true
    }

    /**
     * Notifies right away, so a listener set after the media is shown gets the current effects at
     * once.
     */
    override fun setEffectsListener(mediaFrameMaxSize: Float, listener: (MediaSource, List<MediaEffect>) -> Unit) {
        this.mediaFrameMaxSize = mediaFrameMaxSize

        this.effectsListener = listener
        notifyEffectListener()
    }

    /**
     * In free mode the padding is zero. A locked ratio pads the view so that the content area has
     * that ratio.
     */
    override fun setViewScaleStrategy(strategy: MediaScaleViewStrategy) {
        this.strategy = strategy

        val viewPaddings = when (val newStrategy = this.strategy) {
            FitFreeAspectRatio -> Size(0, 0)
            is CropLockedAspectRatio -> applyAspectRatioToView(newStrategy.viewAspectRatio)
        }

        // Old padding minus new padding. For example, top padding going from 0 to 420 gives -420,
        // and shifting the media by that much keeps it where it was once layout applies the new
        // padding.
        val topPaddingDelta = paddingTop - viewPaddings.height
        val leftPaddingDelta = paddingStart - viewPaddings.width

        setPadding(viewPaddings.width, viewPaddings.height, viewPaddings.width, viewPaddings.height)
        source?.let {
            // Ensure, that padding correctly shift media
            getMediaView()?.let {
                it.translationX = it.translationX + leftPaddingDelta
                it.translationY = it.translationY + topPaddingDelta
            }
        }
    }

    /**
     * Returns symmetric padding that centres a frame of the given ratio. For 1080x1920 and ratio
     * 1.0, 1.0 > 0.5625, so the height is 1080 and the vertical padding is 420. For 1080x1080 and
     * ratio 0.5, the width is 540 and the horizontal padding is 270. Before measurement the height
     * is 0 and no padding is returned.
     */
    private fun applyAspectRatioToView(aspectRatio: Float): Size {
        if (measuredHeight == 0) {
            return Size(0, 0)
        }

        return if (aspectRatio > measuredWidth / measuredHeight.toFloat()) {
            val desiredHeight = measuredWidth / aspectRatio
            Size(0, ((measuredHeight - desiredHeight) / 2f).toInt())
        } else {
            val desiredWidth = measuredHeight * aspectRatio
            Size(((measuredWidth - desiredWidth) / 2f).toInt(), 0)
        }
    }

    /**
     * Does nothing while no source is set.
     */
    private fun notifyEffectListener() {
        source?.let {
            val effects = getEffects(mediaFrameMaxSize)
            effectsListener(it, effects)
        }
    }

    /**
     * Gives the media centre's offset from the frame centre. For a frame centre x of 500 and a
     * media centre x of 450, deltaX is 50 and the result x is -50.
     */
    private fun correctTranslate(mediaRect: RectF, frameRect: RectF): PostTranslateData {
        val deltaX = frameRect.centerX() - mediaRect.centerX()
        val deltaY = frameRect.centerY() - mediaRect.centerY()

        return PostTranslateData(-deltaX, -deltaY)
    }

    /**
     * Free mode uses only the part of the frame covered by media. Locked mode uses the whole
     * padded frame.
     */
    private fun correctFrameRect(mediaRect: RectF, frameRect: RectF): RectF = if (strategy == FitFreeAspectRatio) {
        calculateVisibleMediaFrame(mediaRect, frameRect)
    } else {
        frameRect
    }

    /**
     * As a side effect it folds each derived effect into sourceEffects. In locked mode,
     * requiredFrameSize is also applied to the returned list, but that is not stored. With no
     * media view it returns sourceEffects unchanged.
     */
    private fun getEffects(maxSize: Float): List<MediaEffect> = requireMediaViewRect { mediaRect, frameRect ->
        viewToEffects(maxSize, mediaRect, correctFrameRect(mediaRect, frameRect), correctTranslate(mediaRect, correctFrameRect(mediaRect, frameRect))).forEach {
            sourceEffects = mediaEffectsApplicator.apply(it, sourceEffects)
        }

        when (val strategy = strategy) {
            FitFreeAspectRatio -> sourceEffects
            is CropLockedAspectRatio -> mediaEffectsApplicator.apply(strategy.requiredFrameSize, sourceEffects)
        }
    } ?: sourceEffects

    /**
     * Source and effects are cleared at once. The return to free strategy, which zeroes the
     * padding, waits until the animated removal finishes.
     */
    override fun clearMedia() {
        source = null
        sourceEffects = emptyList()
        viewRemover.removeAllViewsAnimated { setViewScaleStrategy(FitFreeAspectRatio) }
    }

    /**
     * The adapter, pending subscriptions and any pending removal are cleared first, so a late
     * result from earlier media cannot add a second child.
     */
    override fun setMedia(source: MediaSource, effects: List<MediaEffect>) {
        val progressView = binding.progressView
        progressView.visible()

        mediaViewAdapter.clear()
        disposableContainer.clear()

        viewRemover.cancel()

        val trimInfoContainer = binding.trimInfoContainer

        trimInfoContainer.gone()

        // The new source and a copy of the effects are set only in the removal callback. Until
        // then source still points to the old media.
        viewRemover.removeAllViewsAnimated {
            this.source = source
            sourceEffects = effects.toList()

            // The view starts transparent. restoreViewEffects needs measured bounds, so it is
            // posted until after layout.
            mediaViewAdapter
                .createView(source, this, context, binding.mediaViewContainer, sourceEffects)
                .execute(
                    onSuccess = {
                        binding.mediaViewContainer.addView(it)
                        it.alpha = .0f

                        // Restore effects once the view has been laid out, then animate its appearance.
                        it.post {
                            restoreViewEffects(it, sourceEffects)

                            it.fadeOutAnimated(animationDuration = 250L)
                        }

                        play()
                        progressView.gone()
                    },
                    subscriptionContainer = disposableContainer
                )

            // The container is shown at once, and a TrimInfo.None result hides it again.
            trimInfoContainer.visibility = if (showTriminfo) View.VISIBLE else View.GONE

            if (showTriminfo) {
                trimInfoAdapter.getTrimInfo(source, sourceEffects).execute(
                    onSuccess = {
                        when (it) {
                            TrimInfo.None -> trimInfoContainer.gone()
                            is TrimInfo.VideoTrimInfo -> {
                                binding.trimIcon.visibility = if (it.isTrimmed) View.VISIBLE else View.GONE

                                // A duration of 0 hides the label, while the text is still set.
                                binding.duration.visibility = if (it.duration != 0L) View.VISIBLE else View.GONE
                                binding.duration.text = getFormattedDuration(it.duration)
                            }
                        }
                    },
                    subscriptionContainer = disposableContainer
                )
            }
        }
    }

    /**
     * Releases the adapter, pending removal and subscriptions. A later setMedia starts them again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewRemover.clear()
        mediaViewAdapter.clear()
        disposableContainer.clear()
    }

    /**
     * The deltas are added to the current translation, while scale and angle replace the current
     * values.
     */
    override fun onTransformation(scale: Float, deltaX: Float, deltaY: Float, angle: Float) {
        applyTransformation(scale, deltaX = deltaX, deltaY = deltaY, angle = angle)
    }

    override fun onClick() {
        onMediaClickListener?.invoke()
    }

    override fun setOnMediaClickListener(listener: () -> Unit) {
        onMediaClickListener = listener
    }

    /**
     * The helper grid is drawn only while this is true.
     */
    private var gestureInProgress = false

    /**
     * Stops any running snap-back animation so it does not fight the new gesture.
     */
    override fun onGesturesStarted() {
        gestureInProgress = true
        getMediaView()?.animate()?.cancel()

        invalidateHelperShape()
    }

    /**
     * The snap-back below starts at once, while the flag is reset later.
     */
    override fun onGesturesStopped() {
        // Keep the helper shape visible for a short while after the gesture ends
        postDelayed(
            {
                gestureInProgress = false
                invalidateHelperShape()
            },
            500L
        )
        fixPosition()
    }

    /**
     * When animated, the listener is notified here with the geometry before the snap, and again by
     * the animation's end listener. Without animation the translation is applied first, so one
     * notification has the final position.
     */
    private fun fixPosition(animate: Boolean = true) {
        getMediaView()?.let { mediaView ->
            requireMediaViewRect { mediaRect, frameRect ->
                fixPostTranslate(mediaView, mediaRect, frameRect, animate)

                notifyEffectListener()
            }
        }
    }

    /**
     * The grid is drawn after the children, so it appears on top of the media.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        if (canvas == null) return

        val clipBounds = canvas.clipBounds

        super.dispatchDraw(canvas)

        requireMediaViewRect { mediaRect, frameRect ->
            val correctedRect = calculateVisibleMediaFrame(mediaRect, frameRect)

            // frameRect has its origin at 0,0 inside the padding, so the padding is added back to
            // place the grid in view coordinates.
            val correctedViewRectWithPadding = RectF(
                correctedRect.left + paddingLeft,
                correctedRect.top + paddingTop,
                correctedRect.right + paddingLeft,
                correctedRect.bottom + paddingTop
            )

            drawHelperShape(canvas, correctedViewRectWithPadding)
        }

        canvas.clipRect(clipBounds)
    }

    @Suppress("MagicNumber")
    internal fun restoreViewEffects(view: View, effectsList: List<MediaEffect>) {
        // The default scale becomes both the gesture minimum and the current scale, so pinching
        // cannot shrink the media below its fitted size.
        requireMediaViewRect { mediaRect, frameRect ->
            val defaultScale = calculateDefaultScale()

            gestureDetector.setMinimalScale(defaultScale)
            gestureDetector.setCurrentScale(defaultScale)
            gestureDetector.clear()

            // Moves the media centre onto the frame centre. Both translation paths add it, because
            // applyTransformation adds to the current translation.
            val initialFrameDeltaX = frameRect.centerX() - mediaRect.centerX()
            val initialFrameDeltaY = frameRect.centerY() - mediaRect.centerY()

            val translate = effectsList.translate()

            // With no saved effects, the media is centred at the default scale, then snapped into
            // the frame on the next frame without animation.
            if (translate == null && effectsList.scale() == null && effectsList.rotate() == null) {
                applyTransformation(defaultScale, deltaX = initialFrameDeltaX, deltaY = initialFrameDeltaY, angle = 0f)
                view.post { fixPosition(animate = false) }
            } else {
                // The scale is set first with zero movement. The second call then adds the saved
                // translation plus the centring offset and sets the rotation.
                val viewScale = effectsToViewScale(defaultScale, sourceEffects)
                gestureDetector.setCurrentScale(viewScale)
                applyTransformation(viewScale, deltaX = 0f, deltaY = 0f, angle = 0f)

                val viewTranslate = effectsToViewTranslate(frameRect, sourceEffects)
                val viewRotation = sourceEffects.rotate()?.angle ?: 0f

                applyTransformation(viewScale, deltaX = viewTranslate.deltaX + initialFrameDeltaX, deltaY = viewTranslate.deltaY + initialFrameDeltaY, angle = viewRotation)
            }
        }
    }

    /**
     * Draws a 3x3 grid. Each dark cell is inset by half a stroke and shrunk by one stroke. With a
     * width of 900 and a stroke of 2, cells are 298 wide and start at left+1, left+301 and
     * left+601. The white outline and two inner lines in each direction go on top.
     */
    private fun drawHelperShape(canvas: Canvas, rect: RectF) {
        if (showHelperShape && gestureInProgress) {
            val cellWidth = (rect.width() / 3) - borderProtectorPaint.strokeWidth
            val cellHeight = (rect.height() / 3) - borderProtectorPaint.strokeWidth

            for (i in 0..2) {
                for (j in 0..2) {
                    val left = rect.left + (rect.width() * i / 3) + borderProtectorPaint.strokeWidth / 2
                    val top = rect.top + (rect.height() * j / 3) + borderProtectorPaint.strokeWidth / 2

                    canvas.drawRect(left, top, left + cellWidth, top + cellHeight, borderProtectorPaint)
                }
            }

            canvas.drawRect(rect, borderPaint)

            for (i in 1..2) {
                val x = rect.left + (rect.width() * i / 3)
                val y = rect.top + (rect.height() * i / 3)

                canvas.drawLine(x, rect.top, x, rect.bottom, borderPaint)
                canvas.drawLine(rect.left, y, rect.right, y, borderPaint)
            }
        }
    }

    private fun invalidateHelperShape() {
        if (showHelperShape) {
            invalidate()
        }
    }

    /**
     * In free mode the target ratio is the supported ratio nearest to the media's own. It falls
     * back to 1 when there is no media view.
     */
    private fun calculateDefaultScale(): Float = requireMediaViewRect { mediaRect, frameRect ->
        val mediaAspectRatio = mediaRect.width() / mediaRect.height()

        val requiredAspectRatio = when (val newStrategy = strategy) {
            FitFreeAspectRatio -> aspectRatioSelector.getNearestAspectRatio(mediaAspectRatio)
            is CropLockedAspectRatio -> newStrategy.viewAspectRatio
        }

        calculateScaleForViewAspectRatio(mediaRect, frameRect, requiredAspectRatio, strategy)
    } ?: 1f

    private fun applyTransformation(scale: Float, deltaX: Float, deltaY: Float, angle: Float) {
        // A NaN or infinite scale, for example from a zero-sized rect, becomes 1 so the view is
        // not corrupted.
        val fixedScale: Float = scale.let { if (it.isNaN() || it.isInfinite()) 1f else it }

        getMediaView()?.apply {
            scaleX = fixedScale
            scaleY = fixedScale

            translationX += deltaX
            translationY += deltaY

            rotation = angle

            invalidateHelperShape()
        }
    }

    /**
     * A zero correction changes nothing and starts no animation, so no notification comes from
     * here. The animated path redraws the grid on each frame and notifies at the end.
     */
    private fun fixPostTranslate(view: View, mediaRect: RectF, frameRect: RectF, animated: Boolean) {
        val topLeftBoundPostTranslate = calculatePostTranslate(mediaRect, frameRect)

        view.animation?.cancel()

        if (topLeftBoundPostTranslate.deltaX != .0f || topLeftBoundPostTranslate.deltaY != .0f) {
            if (animated) {
                view.animate()
                    .setDuration(250L)
                    .translationXBy(topLeftBoundPostTranslate.deltaX)
                    .translationYBy(topLeftBoundPostTranslate.deltaY)
                    .setUpdateListener { invalidateHelperShape() }
                    .setListener(
                        OnEndAnimatorListener {
                            notifyEffectListener()
                        }
                    )
                    .start()
            } else {
                view.translationX += topLeftBoundPostTranslate.deltaX
                view.translationY += topLeftBoundPostTranslate.deltaY
            }
        }
    }

    /**
     * frameRect is the padded content area with origin 0,0. For 1080x1920 with 420 top and bottom
     * padding, it is 1080x1080. Returns null when there is no media view.
     */
    private fun <T> requireMediaViewRect(block: (mediaRect: RectF, frameRect: RectF) -> T?): T? {
        return getMediaRect()?.let { mediaRect ->
            return block(
                mediaRect,
                RectF(
                    0f,
                    0f,
                    measuredWidth - paddingLeft - paddingRight.toFloat(),
                    measuredHeight - paddingTop - paddingBottom.toFloat()
                )
            )
        }
    }

    /**
     * The newest child is taken, because older ones can still be fading out during an animated
     * removal.
     */
    private fun getMediaView(): View? = if (binding.mediaViewContainer.childCount == 0) null else binding.mediaViewContainer.getChildAt(binding.mediaViewContainer.childCount - 1)
    private fun getMediaRect() = getMediaView()?.let { calculateViewBoundRect(it) }

    override fun observeMediaControlEvent(): Observable<MediaControlEvent> = mediaControlManager.observeMediaControlEvent()

    /**
     * Children never receive touches; every event goes to onTouchEvent and the gesture detector.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Intercept all touch events so that gestures are handled by this view
        return true
    }

    /**
     * pause, play and setVolume only forward to the manager. setMedia calls play once the view is
     * added.
     */
    override fun pause() {
        mediaControlManager.pause()
    }

    override fun play() {
        mediaControlManager.play()
    }

    override fun setVolume(volume: Float) {
        mediaControlManager.setVolume(volume)
    }
}
