/*
 * Connects a GestureScalingTextureView to a trim-capable video player adapter and turns the view's
 * gestures into MediaEffect lists, and turns stored effects back into view state. attachToView
 * must run first because it sets the weak view reference. initSize must run before setMediaData
 * does anything, because setMediaData goes through runWithParentView. setMediaData decodes an
 * image with Glide or starts the video player inside Rx Singles. It then fits the view into the
 * initial bounds and reapplies the media's effects. initialWidth and initialHeight are shared by
 * both directions: gesture translations are divided by them, and stored translations are
 * multiplied back.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview

import android.graphics.Bitmap
import android.util.Size
import com.bumptech.glide.Glide
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.gesturedetector.AllGestureDetector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlEvent
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.utils.aspectRatio
import com.gartatro.android.common.utils.rotate
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.soundVolume
import com.gartatro.android.domain.media_processor.domain.model.trim
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject

internal class GestureScalingTextureViewAdapterImpl @Inject constructor(
    private val videoViewAdapter: TrimPlayerTextureViewAdapter,
    schedulersProvider: SchedulersProvider,
) : GestureScalingTextureViewAdapter, RxContext {

    companion object {
        private const val DEFAULT_SCALE = 1.0f
        private const val DEFAULT_ROTATE_ANGLE = 0.0f
        private const val DEFAULT_TRANSLATE = 0.0f
        /**
         * Marks width and height as unset until initSize replaces them.
         */
        private const val SIZE_NOT_INITIALIZED = -1
        /**
         * These two bounds are handed to the view through setScaleRange in attachToView.
         */
        private const val MAX_SCALE_FACTOR = 20f
        private const val MIN_SCALE_FACTOR = 0.1f
    }

    /**
     * Reading this lateinit property before attachToView throws
     * UninitializedPropertyAccessException. get() returns null once the view is collected, and
     * runWithParentView then only logs.
     */
    private lateinit var viewWeakRef: WeakReference<GestureScalingTextureView>
    private var gestureDataListener: GestureScalingTextureViewAdapter.EffectsListener? = null
    private var textureClickedListener: (() -> Unit)? = null
    /**
     * Only initSize sets this flag, and nothing resets it, so one call enables setMediaData for
     * the adapter's lifetime.
     */
    private var isInitialized: Boolean = false

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    private var initialWidth: Int = SIZE_NOT_INITIALIZED
    private var initialHeight: Int = SIZE_NOT_INITIALIZED

    private var mediaControlMonitor: MediaControlMonitor? = null

    override fun setGestureDataListener(listener: GestureScalingTextureViewAdapter.EffectsListener) {
        this.gestureDataListener = listener
    }

    override fun setTextureClickedListener(listener: () -> Unit) {
        this.textureClickedListener = listener
    }

    override fun attachToView(view: GestureScalingTextureView) {
        view.setVideoTrimTextureAdapter(videoViewAdapter)
        // The lambda reads the field at click time, so a listener set after attachToView is still
        // used.
        view.setTextureClickedListener { textureClickedListener?.invoke() ?: Unit }
        view.setGestureListener(object : AllGestureDetector.GestureListener {
            override fun onGesture(scale: Float, translateX: Float, translateY: Float, rotateAngle: Float) {
                Timber.d(
                    "On new Gesture Data " +
                            " scale $scale " +
                            " translateX $translateX translateY $translateY" +
                            " rotateAngle $rotateAngle",
                )

                // Each gesture builds a fresh list holding only the values that differ from their
                // defaults. A gesture back at scale 1, zero translation and zero rotation sends an
                // empty list.
                val effects = mutableListOf<MediaEffect>()
                if (scale != DEFAULT_SCALE) {
                    effects.add(MediaEffect.Scale(scale))
                }

                // Translation is reported relative to the initial view size
                if (translateX != DEFAULT_TRANSLATE || translateY != DEFAULT_TRANSLATE) {
                    // The two offsets are normalized separately. With initialWidth 1080, a
                    // translateX of 270 px is stored as 0.25, and processEffects later restores
                    // 1080 × 0.25 = 270 px.
                    effects.add(MediaEffect.Translate(translateX = translateX / initialWidth,
                        translateY = translateY / initialHeight))
                }

                if (rotateAngle != DEFAULT_ROTATE_ANGLE) {
                    effects.add(MediaEffect.Rotate(rotateAngle))
                }

                gestureDataListener?.onNewEffectList(effects)
            }
        })

        view.setScaleRange(MIN_SCALE_FACTOR, MAX_SCALE_FACTOR)

        viewWeakRef = WeakReference(view)
    }

    override fun initSize(width: Int, height: Int) {
        initialWidth = width
        initialHeight = height
        isInitialized = true
    }

    override fun setMediaControlMonitor(mediaControlMonitor: MediaControlMonitor) {
        this.mediaControlMonitor = mediaControlMonitor
    }

    override fun setIsPlayingListener(listener: (Boolean) -> Unit) {
        videoViewAdapter.setIsPlayingListener(listener)
    }

    override fun setMediaData(media: MediaProcessorMedia) {
        // When the view is gone or initSize was never called, nothing below runs and only an error
        // is logged.
        runWithParentView {
            // Pauses any current playback before the source is switched, for image and video
            // sources alike.
            videoViewAdapter.pause()

            when (val mediaSource = media.mediaSource) {
                is MediaSource.SingleImageSource -> {
                    it.hideVideoView()
                    it.showImageView()
                    // Glide's submit().get() blocks until the bitmap is decoded. Any failure
                    // reaches emitter.onError and is logged in onError, leaving the view
                    // unchanged.
                    Single.create<Bitmap> { emitter ->
                        try {
                            // override decodes the bitmap to the initial view bounds.
                            val bitmap = Glide.with(it.context).asBitmap()
                                .load(mediaSource.uri.uri)
                                .override(initialWidth, initialHeight)
                                .submit().get()
                            emitter.onSuccess(bitmap)
                        } catch (t: Throwable) {
                            emitter.onError(t)
                        }
                    }
                        .launch(onSuccess = { bitmap ->
                            it.setImageBitmap(bitmap)
                            adjustViewSize(it,
                                aspectRatio = bitmap.width / bitmap.height.toFloat())
                            processEffects(it, media.mediaEffects)
                        },
                            onError = { err ->
                                Timber.e(err, "Can not load uri")
                            })
                }

                is MediaSource.SingleVideoSource -> {
                    Single.fromCallable {
                        // The metadata size is rotated by the recorded rotation before its aspect
                        // ratio is taken.
                        Size(mediaSource.metadata.width, mediaSource.metadata.height)
                            .rotate(mediaSource.metadata.rotation)
                            .aspectRatio()
                            .toFloat()
                    }
                        .launch(onSuccess = { aspectRatio ->
                            Timber.d("Video aspect ratio $aspectRatio")
                            mediaControlMonitor
                                ?.observeMediaControlEvent()
                                ?.launch(onNext = { mediaControlEvent ->
                                    when (mediaControlEvent) {
                                        is MediaControlEvent.Volume -> {
                                            videoViewAdapter.setVolume(mediaControlEvent.volume)
                                        }
                                        is MediaControlEvent.PlayBack -> {
                                            if (mediaControlEvent.playWhenReady) {
                                                videoViewAdapter.startPlaying()
                                            } else {
                                                videoViewAdapter.pause()
                                            }
                                        }
                                    }
                                })
                            videoViewAdapter.loadVideo(mediaSource.uri.uri,
                                videoAspectRatio = aspectRatio,
                                startSeekToPosition = media.mediaEffects.trim()?.start ?: 0L)
                            media.mediaEffects.trim()?.let { mediaTrim ->
                                videoViewAdapter.startPlaying(mediaTrim.start,
                                    mediaTrim.start + mediaTrim.length)

                            } ?: videoViewAdapter.startPlaying()

                            media.mediaEffects.soundVolume()?.let { mediaSoundVolume ->
                                videoViewAdapter.setVolume(if (mediaSoundVolume.mute) 0.0f else 1.0f)
                            }

                            adjustViewSize(it, aspectRatio)
                            processEffects(it, media.mediaEffects)
                        },
                            onError = { err ->
                                Timber.e(err, "Can not load video Uri")
                            })

                    // The views are swapped at once, before the asynchronous video setup above
                    // finishes.
                    it.hideImageView()
                    it.showVideoView()
                }
                else -> {
                    // This exception propagates out of runWithParentView to the caller of
                    // setMediaData.
                    throw IllegalArgumentException("Unsupported video source: $mediaSource")
                }
            }
        }
    }

    /**
     * Releases the player and cancels the adapter's Rx subscriptions. The CompositeDisposable is
     * cleared, not disposed, so it can still hold new work afterwards.
     */
    override fun clean() {
        videoViewAdapter.clean()
        rxDisposables.clear()
    }

    // Fits the view into the initial bounds while keeping the media aspect ratio
    private fun adjustViewSize(parentView: GestureScalingTextureView, aspectRatio: Float) {
        // Landscape media spans the full initial width. With initial bounds 1080×1920 and ratio
        // 1.78, the view becomes 1080×607.
        when {
            aspectRatio > 1 -> {
                val newParams = parentView.layoutParams.apply {
                    width = initialWidth
                    height = (initialWidth / aspectRatio).toInt()
                }
                parentView.layoutParams = newParams

            }
            // Portrait or square media first spans the full height; a ratio of zero, a negative
            // ratio or NaN matches no branch and leaves the layout unchanged.
            aspectRatio > 0.0f && aspectRatio <= 1.0f -> {
                var heightN = initialHeight
                var widthN = (initialHeight * aspectRatio).toInt()

                // Example: bounds 1080×1920 and ratio 0.75 give a width of 1440, which is too
                // wide. Height then becomes 1920 × 1080 / 1440 = 1440, and width becomes 1080.
                if (widthN > initialWidth) {
                    // In integer math the multiply comes before the divide, so precision is lost
                    // only at the final division.
                    heightN = heightN * initialWidth / widthN
                    widthN = initialWidth
                }

                val newParams = parentView.layoutParams.apply {
                    width = widthN
                    height = heightN
                }
                parentView.layoutParams = newParams
            }
        }
    }

    private fun processEffects(parentView: GestureScalingTextureView, effects: List<MediaEffect>) {
        Timber.d("Process effects $effects")

        // Only the first effect of each type counts. A missing type resets to its default, so
        // scale, rotation or translation left from earlier media is cleared.
        val scaleFactor = effects.filterIsInstance<MediaEffect.Scale>()
            .firstOrNull()?.scale ?: DEFAULT_SCALE
        parentView.setScale(scaleFactor)

        val rotateAngle = effects.filterIsInstance<MediaEffect.Rotate>()
            .firstOrNull()?.angle ?: DEFAULT_ROTATE_ANGLE
        parentView.setRotationAngle(rotateAngle)

        val pixelTranslation = effects.filterIsInstance<MediaEffect.Translate>()
            .firstOrNull()?.let {
                // Turns the stored fractions back into pixels using the same initial size that
                // normalized them in the gesture callback.
                initialWidth.toFloat() * it.translateX to initialHeight.toFloat() * it.translateY
            } ?: DEFAULT_TRANSLATE to DEFAULT_TRANSLATE

        parentView.setPixelTranslation(pixelTranslation.first, pixelTranslation.second)
        // Hands the restored scale and angle to the view's gesture state.
        parentView.resetGestureState(scaleFactor, rotateAngle)
    }

    /**
     * All view work in setMediaData goes through this guard, which requires both a live view and a
     * prior initSize call.
     */
    private fun runWithParentView(action: (GestureScalingTextureView) -> Unit) {
        viewWeakRef.get()?.let {
            if (isInitialized) {
                action(it)
            } else {
                Timber.e(" Adapter is not initialized")
            }
        } ?: Timber.e(" Parent view is not attached")
    }


}
