/*
 * A frame that holds the inflated sound badge. Clicks are only passed on to
 * soundControlsStatusListener. The icon changes only when switchSound is called.
 */
package com.gartatro.video_player.impl.view.mediacontrols

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.gartatro.video_player.R
import com.gartatro.video_player.databinding.LayoutSoundBadgeBinding

class SoundControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutSoundBadgeBinding

    init {
        // Passing this as the parent attaches the inflated layout to this frame.
        binding = LayoutSoundBadgeBinding.inflate(LayoutInflater.from(context), this)

        setOnClickListener {
            soundControlsStatusListener?.onSoundControlsClicked()
        }
    }

    var soundControlsStatusListener: SoundControlsStatus? = null

    fun switchSound(isSoundOn: Boolean) {
        // Puts the muted or unmuted icon in the left slot. The zeros leave the top, right and
        // bottom slots empty.
        binding.videoSoundBadge.setCompoundDrawablesWithIntrinsicBounds(
            if (!isSoundOn) {
                R.drawable.ic_indicator_muted_24
            } else {
                R.drawable.ic_indicator_not_muted_24
            },
            0, 0, 0
        )
    }
}
