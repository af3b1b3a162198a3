/*
 * Image view that plays a GIF resource named in its XML attributes through Glide and reports when
 * the animation finishes. The init block reads the attributes and starts the load. When the
 * drawable is ready, the request listener applies the loop count and hooks the end callback. That
 * callback sets a flag and calls the public listener.
 */
package com.gartatro.android.widgets.gifview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gartatro.android.widgets.R

class GifImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Stays true once the animation has ended, so a listener assigned afterwards is called at once
     * from the setter.
     */
    private var isAnimationEnded: Boolean = false

    var onAnimationEndedListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (isAnimationEnded) {
                onAnimationEnded()
            }
        }

    /**
     * Read from the loopCount attribute. With the default -1, setLoopCount is never called and
     * Glide's own loop behaviour is kept.
     */
    private var loopCount: Int = -1

    private var internalAnimationListener: Animatable2Compat.AnimationCallback =
        object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                onAnimationEnded()
            }
        }

    private val resourceRequestListener = object : RequestListener<GifDrawable> {

        override fun onResourceReady(
            resource: GifDrawable?,
            model: Any?,
            target: Target<GifDrawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Only a non-negative count registers the end callback, so with -1
            // onAnimationEndedListener is never called.
            if (loopCount >= 0) {
                resource?.setLoopCount(loopCount)
                resource?.registerAnimationCallback(internalAnimationListener)
            }
            // False lets Glide go on to set the drawable into this view.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean
        ): Boolean {
            // True marks the failure as handled, so Glide does not pass it on to the target and no
            // error drawable is set.
            return true
        }
    }

    init {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.GifImageView, defStyleAttr, 0
        )
        try {
            val gifResourceId = array.getResourceId(R.styleable.GifImageView_gif, 0)
            loopCount = array.getInt(R.styleable.GifImageView_loopCount, -1)
            Glide
                .with(this)
                .asGif()
                .load(gifResourceId)
                .addListener(resourceRequestListener)
                .into(this)
        } finally {
            // Recycling in finally releases the TypedArray even if the Glide call throws.
            array.recycle()
        }
    }

    private fun onAnimationEnded() {
        isAnimationEnded = true
        onAnimationEndedListener?.invoke()
    }
}
