/*
 * Hosts one media view inside a padded frame and lets touch gestures scale, move and rotate it,
 * turning the resulting view geometry into a list of MediaEffect values for a listener. setMedia
 * swaps the displayed view once the previous one has been removed, then replays the stored effects
 * onto the new view once it has been laid out. Gesture callbacks change the view's scale,
 * translation and rotation, and when a gesture stops the view is snapped back into the frame and
 * the effects are recomputed. The scale strategy sets symmetric padding that fixes the frame's
 * aspect ratio, and every geometry calculation works in that padded content area. Play, pause and
 * volume go to a shared control manager, whose events callers can observe.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view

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

import com.gartatro.android.app.ui_components.gallery_view.R
import com.gartatro.android.app.ui_components.gallery_view.databinding.MediaScaleViewContainerBinding
import com.gartatro.android.app.ui_components.gallery_view.di.internal.Injector
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewComponentHolder
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.GestureDetector
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.GestureDetectorListener
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_control_monitor.MediaControlManager
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaControlEvent
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaViewAdapter
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.OnEndAnimatorListener
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.TrimInfo
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.TrimInfoAdapter
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.ViewAnimatedRemover
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.transformation_utils.PostTranslateData
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.transformation_utils.calculatePostTranslate
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.transformation_utils.calculateScaleForViewAspectRatio
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.transformation_utils.calculateViewBoundRect
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.transformation_utils.calculateVisibleMediaFrame
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.transformation_utils.effectsToViewScale
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.transformation_utils.effectsToViewTranslate
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.transformation_utils.viewToEffects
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
 * The view is its own gesture listener and media control, so every touch, transformation and
 * playback call passes through this one instance.
 */
class MediaScaleViewImpl @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
        MediaScaleView, GestureDetectorListener, MediaControl {

    /**
     * Assigned by the owner, not injected; it must be set before setMedia or clearing and
     * detaching, because those call it without a check.
     */
    override lateinit var mediaViewAdapter: MediaViewAdapter
    @Inject
    lateinit var aspectRatioSelector: AspectRatioSelector
    @Inject
    lateinit var mediaEffectsApplicator: MediaEffectsApplicator
    @Inject
    lateinit var gestureDetector: GestureDetector
    @Inject
    lateinit var trimInfoAdapter: TrimInfoAdapter

    /**
     * Play, pause and volume are forwarded here, and observeMediaControlEvent exposes its event
     * stream.
     */
    private val mediaControlDelegate = MediaControlManager()

    override fun observeMediaControlEvent(): Observable<MediaControlEvent> = mediaControlDelegate.observeMediaControlEvent()

    /**
     * Inflated with this view as parent and attached at once, so the container, progress and trim
     * views exist before init runs.
     */
    private val binding = MediaScaleViewContainerBinding.inflate(LayoutInflater.from(context), this, true)

    private val disposableContainer = CompositeDisposable()

    private var source: MediaSource? = null
    private var effectsListener: (MediaSource, List<MediaEffect>) -> Unit = { _, _ -> }
    /**
     * Passed through to viewToEffects each time effects are derived, and replaced on every
     * setEffectsListener call.
     */
    private var mediaFrameMaxSize = 0f

    /**
     * True from gesture start until 500 ms after the gesture stops; the helper grid is drawn only
     * while it is set.
     */
    private var gestureInProgress = false
    private var strategy: MediaScaleViewStrategy = MediaScaleViewStrategy.FitFreeAspectRatio

    private val borderPaint: Paint
    private val borderProtectorPaint: Paint
    private val showHelperShape: Boolean
    private val showTriminfo: Boolean

    private val enableRotation: Boolean
    var mediaFramePadding = 0f
    private val enableTranslate: Boolean
    private val enableScale: Boolean

    private var onMediaClickListener: (() -> Unit)? = null

    /**
     * Lazy because binding must exist first; every animated removal of the current media view goes
     * through this instance.
     */
    private val viewRemover: ViewAnimatedRemover by lazy {
        ViewAnimatedRemover(binding.mediaViewContainer)
    }

    private val injector: Injector by lazy {
        GalleryViewComponentHolder.injector
    }

    /**
     * Reads the styled attributes once; both paints take their stroke width from the same
     * attribute, defaulting to 2 px.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.MediaScaleViewImpl, defStyleAttr, 0).apply {
            try {
                borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = getColor(R.styleable.MediaScaleViewImpl_helperShapeColor, Color.WHITE)
                    style = Paint.Style.STROKE
                    strokeWidth = getDimensionPixelSize(R.styleable.MediaScaleViewImpl_helperShapeStokeWidth, 2).toFloat()
                }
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
                // The field initializer runs before init, so the fallback here is 0 px when the
                // attribute is absent.
                mediaFramePadding = getDimensionPixelSize(R.styleable.MediaScaleViewImpl_mediaFramePadding, mediaFramePadding.toInt()).toFloat()
            } finally {
                recycle()
            }
        }
        context.obtainStyledAttributes(attrs, R.styleable.RoundedView, defStyleAttr, 0).apply {
            try {
                val cornerRadius = getDimensionPixelSize(R.styleable.RoundedView_corner_radius, 0)
                binding.root.setCornerRadius(cornerRadius.toFloat())
            } finally {
                recycle()
            }
        }

        // Injection and gesture setup are skipped in the layout editor, so touches do nothing
        // there.
        if (!isInEditMode) {
            injector.inject(this)
            gestureDetector.setGesturesListener(this)
            gestureDetector.enableTranslate(enableTranslate)
            gestureDetector.enableRotation(enableRotation)
            gestureDetector.enableScale(enableScale)
        }
    }

    /**
     * Always reports the event as consumed, so the gesture detector gets the whole sequence,
     * including moves and ups.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { gestureDetector.onTouchEvent(it) }
        return true
    }

    /**
     * Calls the new listener immediately, but only when a source is already loaded.
     */
    override fun setEffectsListener(
            mediaFrameMaxSize: Float,
            listener: (MediaSource, List<MediaEffect>) -> Unit
    ) {
        this.mediaFrameMaxSize = mediaFrameMaxSize
        this.effectsListener = listener
        notifyEffectListener()
    }

    /**
     * The padding change moves the content area, so the media view's translation is shifted by the
     * old padding minus the new one to keep it in place on screen. Example: padding start goes
     * from 0 to 100, so deltaTx is -100.
     */
    override fun setViewScaleStrategy(strategy: MediaScaleViewStrategy) {
        this.strategy = strategy

        // Free ratio removes all padding; a locked ratio pads one axis so the remaining area
        // matches that ratio.
        val correction: Size = when (strategy) {
            MediaScaleViewStrategy.FitFreeAspectRatio -> {
                Size(0, 0)
            }
            is MediaScaleViewStrategy.CropLockedAspectRatio -> {
                applyAspectRatioToView(strategy.getViewAspectRatio())
            }
        }

        val deltaTy = paddingTop - correction.height
        val deltaTx = paddingStart - correction.width

        setPadding(correction.width, correction.height, correction.width, correction.height)

        if (source != null) {
            getMediaView()?.let {
                it.translationY += deltaTy
                it.translationX += deltaTx
            }
        }
    }

    /**
     * Returns half of the extra width or height, which is used as padding on each side. Example:
     * 1000x800 view with ratio 2.0, which exceeds 1.25, gives dyTotal 800 - 500 = 300 and Size(0,
     * 150). It returns zero padding before the first measure.
     */
    private fun applyAspectRatioToView(requiredAspectRatio: Float): Size {
        if (measuredHeight == 0) return Size(0, 0)
        return if (requiredAspectRatio > measuredWidth.toFloat() / measuredHeight) {
            val dyTotal = measuredHeight - measuredWidth / requiredAspectRatio
            Size(0, (dyTotal / 2).toInt())
        } else {
            val dxTotal = measuredWidth - measuredHeight * requiredAspectRatio
            Size((dxTotal / 2).toInt(), 0)
        }
    }

    /**
     * Does nothing until a source is set, so listeners only ever receive a non-null source.
     */
    private fun notifyEffectListener() {
        source?.let { source ->
            val effects = getEffects(mediaFrameMaxSize)
            effectsListener.invoke(source, effects)
        }
    }

    /**
     * The offset of the media center from the frame center. Example: frame center (500, 400) and
     * media center (520, 390) give deltaX 20 and deltaY -10.
     */
    private fun correctTranslate(mediaRect: RectF, frameRect: RectF): PostTranslateData {
        return PostTranslateData(
                deltaX = -(frameRect.centerX() - mediaRect.centerX()),
                deltaY = -(frameRect.centerY() - mediaRect.centerY())
        )
    }

    /**
     * With a free ratio the frame is replaced by calculateVisibleMediaFrame's result for the media
     * rect; with a locked ratio the padded content rect is used unchanged.
     */
    private fun correctFrameRect(mediaRect: RectF, frameRect: RectF): RectF {
        val correctedFrameRect = if (strategy == MediaScaleViewStrategy.FitFreeAspectRatio) {
            calculateVisibleMediaFrame(mediaRect, frameRect)
        } else {
            frameRect
        }
        return correctedFrameRect
    }

    /**
     * Both the effects replayed onto a newly loaded view and the accumulator that getEffects folds
     * new geometry effects into; setMedia replaces it and clearMedia empties it.
     */
    private var sourceEffects: List<MediaEffect> = listOf()

    /**
     * Each effect derived from the current view geometry is merged into sourceEffects through the
     * applicator, then the view's current rotation is merged too. A locked ratio also applies the
     * required frame size to the returned list without storing it. With no media view, the stored
     * list is returned unchanged.
     */
    private fun getEffects(mediaFrameMaxSize: Float): List<MediaEffect> = requireMediaViewRect { mediaRect, frameRect ->
        val correctedFrameRect = correctFrameRect(mediaRect, frameRect)
        viewToEffects(
                mediaFrameMaxSize = mediaFrameMaxSize,
                mediaRect = mediaRect,
                bounds = correctFrameRect(mediaRect, frameRect),
                viewTranslation = correctTranslate(mediaRect, correctedFrameRect),
                padding = mediaFramePadding
        ).forEach {
            sourceEffects = mediaEffectsApplicator.apply(it, sourceEffects)
        }
        getMediaView()?.let {
            sourceEffects = mediaEffectsApplicator.apply(MediaEffect.Rotate(it.rotation), sourceEffects)
        }
        when (val strategy = strategy) {
            MediaScaleViewStrategy.FitFreeAspectRatio -> {
                sourceEffects
            }
            is MediaScaleViewStrategy.CropLockedAspectRatio -> {
                mediaEffectsApplicator.apply(
                        strategy.requiredFrameSize,
                        sourceEffects
                )
            }
        }
    } ?: sourceEffects

    /**
     * Source and effects are cleared at once, but the strategy goes back to free ratio only after
     * the animated removal finishes.
     */
    override fun clearMedia() {
        source = null
        sourceEffects = listOf()
        viewRemover.removeAllViewsAnimated {
            setViewScaleStrategy(MediaScaleViewStrategy.FitFreeAspectRatio)
        }
    }

    /**
     * Earlier adapter work, subscriptions and a pending removal are cancelled first, so an older
     * load cannot add its view or callbacks after this one.
     */
    override fun setMedia(source: MediaSource, effects: List<MediaEffect>) {
        binding.progressView.visible()

        mediaViewAdapter.clear()
        disposableContainer.clear()
        viewRemover.cancel()
        binding.trimInfoContainer.gone()

        // The source and a copy of the effects are assigned only after the old views are gone, so
        // geometry code never pairs the new source with the old view.
        viewRemover.removeAllViewsAnimated {
            this.source = source
            sourceEffects = effects.toList()

            // The view is added at zero alpha and its effects are restored in post, after layout
            // has given it a size that the rect calculations can use.
            mediaViewAdapter.createView(source, this, context, binding.mediaViewContainer, sourceEffects)
                    .execute(onSuccess = { view ->
                        binding.mediaViewContainer.addView(view)
                        view.apply {
                            alpha = 0f
                            post {
                                restoreViewEffects(view, sourceEffects)
                                view.fadeOutAnimated(250)
                            }
                        }
                        play()

                        binding.progressView.gone()
                    }, subscriptionContainer = disposableContainer)

            binding.trimInfoContainer.apply {
                visibility = if (showTriminfo) View.VISIBLE else View.GONE
            }
            // Trim info is fetched only when enabled; None hides the container, and video info
            // toggles the icon and the duration separately.
            if (showTriminfo) {
                trimInfoAdapter.getTrimInfo(source, sourceEffects)
                        .execute(onSuccess = { trimInfo ->
                            if (trimInfo == TrimInfo.None) {
                                binding.trimInfoContainer.gone()
                            } else if (trimInfo is TrimInfo.VideoTrimInfo) {
                                binding.trimIcon.apply {
                                    visibility = if (trimInfo.isTrimmed) View.VISIBLE else View.GONE
                                }
                                binding.duration.apply {
                                    // A zero duration hides the label, but its text is still set.
                                    visibility = if (trimInfo.duration != 0L) View.VISIBLE else View.GONE
                                    text = getFormattedDuration(trimInfo.duration)
                                }
                            }
                        }, subscriptionContainer = disposableContainer)
            }
        }
    }

    /**
     * Intercepts every touch, so child media views never receive input and all gestures reach
     * onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    /**
     * Cancels pending removal animations, adapter work and subscriptions so no callback reaches a
     * detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewRemover.clear()
        mediaViewAdapter.clear()
        disposableContainer.clear()
    }

    override fun onTransformation(scale: Float, deltaX: Float, deltaY: Float, angle: Float) {
        applyTransformation(scale, deltaX, deltaY, angle)
    }

    override fun onClick() {
        onMediaClickListener?.invoke()
    }

    override fun setOnMediaClickListener(listener: () -> Unit) {
        onMediaClickListener = listener
    }

    /**
     * Cancels a running snap-back animation so it does not fight the new gesture.
     */
    override fun onGesturesStarted() {
        gestureInProgress = true
        getMediaView()?.animate()?.cancel()
        invalidateHelperShape()
    }

    /**
     * Snapping starts at once, but the helper grid stays visible for another 500 ms.
     */
    override fun onGesturesStopped() {
        postDelayed({
            gestureInProgress = false
            invalidateHelperShape()
        }, 500)
        fixPosition()
    }

    /**
     * Moves the view back inside the frame, animated by default, then reports the effects; with no
     * media view nothing happens.
     */
    private fun fixPosition(animate: Boolean = true) {
        getMediaView()?.let { view ->
            requireMediaViewRect { mediaRect, frameRect ->
                fixPostTranslate(view, mediaRect, frameRect, animate)
                notifyEffectListener()
            }
        }
    }

    /**
     * The helper rect is computed in content coordinates, so it is offset by the left and top
     * padding to line up with the media view.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        val initialClipBound = canvas.clipBounds
        super.dispatchDraw(canvas)
        requireMediaViewRect { mediaRect, frameRect ->
            val helperShapeRect = calculateVisibleMediaFrame(mediaRect, frameRect)
            val helperShapeShiftedFrame = RectF(
                    helperShapeRect.left + paddingLeft,
                    helperShapeRect.top + paddingTop,
                    helperShapeRect.right + paddingLeft,
                    helperShapeRect.bottom + paddingTop
            )
            drawHelperShape(canvas, helperShapeShiftedFrame)

        }
        canvas.clipRect(initialClipBound)
    }

    /**
     * The default scale becomes the gesture detector's minimum and current scale. If any
     * translate, scale or rotate effect is stored, the view is scaled from those effects and moved
     * to the frame center plus the stored offset. Otherwise it is centered at the default scale
     * and snapped without animation after the next layout pass.
     */
    internal fun restoreViewEffects(
            view: View,
            effects: List<MediaEffect>
    ) {
        requireMediaViewRect { mediaRect, frameRect ->
            val deltaScale = calculateDefaultScale()
            gestureDetector.setMinimalScale(deltaScale)
            gestureDetector.setCurrentScale(deltaScale)
            gestureDetector.clear()
            val deltaX = frameRect.centerX() - mediaRect.centerX()
            val deltaY = frameRect.centerY() - mediaRect.centerY()
            if (effects.translate() != null || effects.scale() != null || effects.rotate() != null) {
                // Padding as a fraction of width covering both sides. Example: 20 px padding on a
                // 1000 px wide view gives 0.04.
                val oneChannelPercent = if (mediaFramePadding == 0f) 0f else 2 * mediaFramePadding / measuredWidth
                val scale = effectsToViewScale(deltaScale, sourceEffects, oneChannelPercent)
                gestureDetector.setCurrentScale(scale)
                applyTransformation(scale, 0f, 0f, 0f)

                val translate = effectsToViewTranslate(frameRect, sourceEffects)
                val rotate = sourceEffects.rotate()?.angle ?: 0f

                applyTransformation(scale, deltaX + translate.deltaX, deltaY + translate.deltaY, rotate)
            } else {
                applyTransformation(deltaScale, deltaX, deltaY, 0f)
                view.post {
                    fixPosition(false)
                }
            }
        }
    }

    /**
     * Draws a three-by-three grid only during gestures. Dark cells are drawn first, inset by the
     * stroke width, then the outline and two lines each way. Example: 300 px width with a 2 px
     * stroke gives 98 px cells at left plus 1, 101 and 201.
     */
    private fun drawHelperShape(canvas: Canvas, rect: RectF) {
        if (showHelperShape && gestureInProgress) {
            val areasCount = 3
            val cellWidth = rect.width() / areasCount - borderProtectorPaint.strokeWidth
            val cellHeight = rect.height() / areasCount - borderProtectorPaint.strokeWidth

            for (xShift in (0..2)) {
                val x = rect.left + rect.width() * xShift / areasCount + borderProtectorPaint.strokeWidth / 2
                for (yShift in (0..2)) {
                    val y = rect.top + rect.height() * yShift / areasCount + borderProtectorPaint.strokeWidth / 2
                    canvas.drawRect(x, y, x + cellWidth, y + cellHeight, borderProtectorPaint)
                }
            }

            canvas.drawRect(rect, borderPaint)

            for (line in 1 until areasCount) {
                val x = rect.left + rect.width() * line / areasCount
                val y = rect.top + rect.height() * line / areasCount
                canvas.drawLine(x, rect.top, x, rect.bottom, borderPaint)
                canvas.drawLine(rect.left, y, rect.right, y, borderPaint)
            }
        }
    }

    /**
     * Redraws only when the helper grid is enabled, because gesture state changes nothing else
     * that is drawn.
     */
    private fun invalidateHelperShape() {
        if (showHelperShape) {
            invalidate()
        }
    }

    /**
     * A free ratio uses the selector's nearest ratio to the media's own ratio, and a locked ratio
     * uses the strategy's ratio; with no media view the result is 1.
     */
    private fun calculateDefaultScale(): Float = requireMediaViewRect { mediaRect, frameRect ->
        val mediaAspectRatio = mediaRect.width() / mediaRect.height()

        val aspectRatio = when (val strategy = strategy) {
            MediaScaleViewStrategy.FitFreeAspectRatio -> {
                aspectRatioSelector.getNearestAspectRatio(mediaAspectRatio)
            }
            is MediaScaleViewStrategy.CropLockedAspectRatio -> {
                strategy.getViewAspectRatio()
            }
        }
        calculateScaleForViewAspectRatio(mediaRect, frameRect, aspectRatio, strategy)
    } ?: 1f

    /**
     * Scale and rotation are set as absolute values, while the deltas are added to the current
     * translation, so callers pass offsets, not positions. A NaN scale falls back to 1.
     */
    private fun applyTransformation(scale: Float, deltaX: Float, deltaY: Float, rotate: Float) {
        val fixedScale = if (scale.isNaN()) {
            1f
        } else {
            scale
        }
        getMediaView()?.let { mediaView ->
            mediaView.scaleX = fixedScale
            mediaView.scaleY = fixedScale
            mediaView.translationX += deltaX
            mediaView.translationY += deltaY
            mediaView.rotation = rotate
            invalidateHelperShape()
        }
    }

    /**
     * A zero offset does nothing. The animated path reports effects again when it ends, while the
     * direct path leaves reporting to the caller.
     */
    private fun fixPostTranslate(view: View, mediaRect: RectF, viewRect: RectF, animate: Boolean) {
        val deltaXY = calculatePostTranslate(mediaRect, viewRect)
        view.animation?.cancel()
        if (deltaXY.deltaX != 0f || deltaXY.deltaY != 0f) {
            if (animate) {
                view.animate()
                        .setDuration(250)
                        .translationXBy(deltaXY.deltaX)
                        .translationYBy(deltaXY.deltaY)
                        .setUpdateListener {
                            invalidateHelperShape()
                        }
                        .setListener(OnEndAnimatorListener {
                            notifyEffectListener()
                        })
                        .start()
            } else {
                view.translationX += deltaXY.deltaX
                view.translationY += deltaXY.deltaY
            }
        }
    }

    /**
     * The frame rect is the content area with its origin at 0,0, so padding is excluded; it
     * returns null when there is no media view.
     */
    private fun <T> requireMediaViewRect(block: (mediaRect: RectF, viewRect: RectF) -> T): T? {
        val mediaRect = getMediaRect() ?: return null
        val viewRect = RectF(
                0f,
                0f,
                measuredWidth.toFloat() - paddingLeft - paddingRight,
                measuredHeight.toFloat() - paddingTop - paddingBottom
        )
        return block(mediaRect, viewRect)
    }

    /**
     * Returns the last-added child of the container, or null when the container is empty.
     */
    private fun getMediaView(): View? = binding.mediaViewContainer.run {
        if (childCount == 0) {
            null
        } else {
            getChildAt(childCount - 1)
        }
    }

    private fun getMediaRect(): RectF? = getMediaView()?.let {
        calculateViewBoundRect(it)
    }

    /**
     * Playback calls are forwarded to the control manager, not to the media view.
     */
    override fun pause() {
        mediaControlDelegate.pause()
    }

    override fun play() {
        mediaControlDelegate.play()
    }

    override fun setVolume(volume: Float) {
        mediaControlDelegate.setVolume(volume)
    }
}
