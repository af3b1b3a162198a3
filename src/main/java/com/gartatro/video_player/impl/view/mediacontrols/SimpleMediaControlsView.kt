/*
 * An image view used as a play/pause overlay. A click flips isPlaying and reports the new value to
 * the listener. Setting isPlaying hides the overlay while playing and shows it while paused.
 * Setting useController to false hides it, and switchControlsVisibility keeps it hidden. Rounded
 * corners come from RoundedViewDelegate, set up with the same attributes.
 */
package com.gartatro.video_player.impl.view.mediacontrols

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.isVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.widgets.rounded_view.RoundedView
import com.gartatro.android.widgets.rounded_view.RoundedViewDelegate

class SimpleMediaControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate(),
) : AppCompatImageView(context, attrs, defStyleAttr), RoundedView by roundedViewDelegate {
    init {
        roundedViewDelegate.init(
            view = this,
            context = context,
            attrs = attrs,
            defStyle = defStyleAttr,
        )
        setOnClickListener {
            // The setter changes visibility before the listener hears the new state.
            isPlaying = !isPlaying
            mediaControlsStatusListener?.onMediaControlsClicked(isPlaying)
        }
    }

    var useController: Boolean = true
        set(value) {
            // Only false has an effect here. Setting true does not show the view again.
            field = value
            if (!value) {
                gone()
            }
        }

    var mediaControlsStatusListener: MediaControlsStatus? = null

    var isPlaying: Boolean = false
        set(value) {
            switchIsPlaying(value)
            field = value
        }

    /**
     * Tap to toggle. A hidden overlay becomes visible. A visible one hides only while playing, so
     * a paused overlay stays on screen.
     */
    fun switchControlsVisibility() {
        if (!useController) {
            gone()
            return
        }
        val isViewVisible = isVisible()
        if (isViewVisible) {
            if (isPlaying) {
                gone()
            }
        } else if (!isViewVisible) {
            visible()
        }
    }

    private fun switchIsPlaying(isPlaying: Boolean) {
        if (isPlaying) {
            gone()
        } else if (!isPlaying) {
            visible()
        }
    }
}
