/*
 * Connects a gesture scaling adapter to a StoryMediaPreviewView, paints a background gradient for
 * the current media onto that view, and forwards gesture effect lists with that gradient appended.
 * attachToView must run before setMediaData succeeds, because the gradient is applied through the
 * view reference that attachToView sets. The gradient is taken from the media's existing effects
 * or built by BackgroundEffectCreator and delivered through RxContext's launch.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.storymediapreviewview

import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.GestureScalingTextureViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator.BackgroundEffectCreator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator.toGradient
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.background

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

class StoryMediaPreviewViewAdapterImpl @Inject constructor(
    private val gestureScalingTextureViewAdapter: GestureScalingTextureViewAdapter,
    private val backgroundEffectCreator: BackgroundEffectCreator,
    override val rxSchedulersProvider: SchedulersProvider
): StoryMediaPreviewViewAdapter, RxContext {

    /**
     * Disposable container required by RxContext.
     */
    override val rxDisposables = CompositeDisposable()

    /**
     * lateinit, so reading it before attachToView throws UninitializedPropertyAccessException. The
     * weak reference keeps the adapter from holding the view alive.
     */
    private lateinit var viewWeakRef: WeakReference<StoryMediaPreviewView>

    override fun setGestureDataListener(effectsListener: GestureScalingTextureViewAdapter.EffectsListener) {
        this.effectsListener = effectsListener
    }

    override fun attachToView(view: StoryMediaPreviewView) {
        view.setGestureScalingTextureViewAdapter(gestureScalingTextureViewAdapter)
        // The wrapper reads effectsListener and backgroundEffect each time it fires, so later
        // changes to either are picked up.
        gestureScalingTextureViewAdapter.setGestureDataListener(object : GestureScalingTextureViewAdapter.EffectsListener {
            override fun onNewEffectList(effectsList: List<MediaEffect>) {
                // Copies into a new list and passes the last applied gradient to addNotNull, e.g.
                // gestures [A, B] with gradient G become [A, B, G].
                effectsListener?.onNewEffectList(effectsList.toMutableList().apply { addNotNull(backgroundEffect) })
            }
        })
        viewWeakRef = WeakReference(view)
    }

    private var mediaControlMonitor: MediaControlMonitor? = null

    override fun setMediaData(media: MediaProcessorMedia) {
        gestureScalingTextureViewAdapter.setMediaData(media)
        // A background already in the media is reused as an immediate Single. Otherwise the
        // creator builds one. Either way the result goes to applyBackgroundEffect, and a failure
        // is only logged, leaving the background as it was.
        val bgGradient = media.mediaEffects.background()?.let { Single.just(it) }
            ?: backgroundEffectCreator.createBackgroundEffect(media)
        bgGradient.launch(
            onSuccess = ::applyBackgroundEffect,
            onError = { Timber.e(it, "Can not create bg drawable") },
        )
    }

    override fun setMediaControlMonitor(mediaControlMonitor: MediaControlMonitor) {
        this.mediaControlMonitor = mediaControlMonitor
        gestureScalingTextureViewAdapter.setMediaControlMonitor(mediaControlMonitor)
    }

    /**
     * Set only once a gradient has been painted on a live view, so forwarded effect lists include
     * only a gradient that was actually shown.
     */
    private var backgroundEffect: MediaEffect.BackgroundGradient? = null

    private fun applyBackgroundEffect(effect: MediaEffect.BackgroundGradient) {
        runWithParentView { parentView ->
            parentView.background = effect.toGradient(defaultColor)
            backgroundEffect = effect
        }
    }

    /**
     * A colour resource id passed to toGradient.
     */
    private val defaultColor = R.color.black

    override fun clean() {
        gestureScalingTextureViewAdapter.clean()
    }

    override fun setIsPlayingListener(listener: (Boolean) -> Unit) {
        gestureScalingTextureViewAdapter.setIsPlayingListener(listener)
    }

    /**
     * If the view has been collected, the action is skipped and an error is logged.
     */
    private inline fun runWithParentView(crossinline action: (parentView: StoryMediaPreviewView) -> Unit) {
        val heldView = viewWeakRef.get()
        if (heldView != null) {
            action(heldView)
        } else {
            Timber.e(" Parent view is not attached")
        }
    }

    /**
     * May be set before or after attachToView, since the gesture callback reads it at call time.
     */
    var effectsListener: GestureScalingTextureViewAdapter.EffectsListener? = null
}
