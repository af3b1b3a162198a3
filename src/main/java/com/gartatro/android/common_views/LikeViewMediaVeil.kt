/*
 * Image view that stays invisible until liked, then shows at 0.7 alpha and plays the like
 * animation.
 */
package com.gartatro.android.common_views

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.gartatro.android.app.common_ui.R

class LikeViewMediaVeil @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    var isLiked = false

    /**
     * Each attach makes the view invisible again with a fresh drawable, but isLiked keeps its
     * value.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupLikeView()
    }

    /**
     * Animates only on the change from not liked to liked; unliking just flips the flag and leaves
     * alpha unchanged.
     */
    fun switch() {
        if (!isLiked) {
            alpha = 0.7f
            (drawable as AnimatedVectorDrawable).start()
        }
        isLiked = !isLiked
    }

    private fun setupLikeView() {
        alpha = 0.0f
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.avd_like))
    }
}
