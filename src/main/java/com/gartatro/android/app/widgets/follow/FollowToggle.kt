/*
 * Shows a follow button whose text and color come from view data, with a progress spinner next to
 * it while a toggle request runs. During init, styled XML attributes are fed through the property
 * setters, which push each value into the inflated views. Each updateView call resets the button
 * to enabled with the spinner hidden. A click then shows the spinner, disables the button and asks
 * the presenter inherited from GenericFollowToggle to toggle the status.
 */
package com.gartatro.android.app.widgets.follow

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FollowToggleViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.font.TYPE_FACE_SANS_SERIF_MEDIUM

class FollowToggle @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GenericFollowToggle(context, attrs, defStyleAttr),
        FollowToggleView {

    /**
     * Declared before the styled properties, so their setters can reach the views when init
     * assigns them; attachToRoot is true, so the layout is added into this view.
     */
    private val binding = FollowToggleViewBinding.inflate(LayoutInflater.from(context), this, true)

    var progressAlignmentRight: Boolean = false
        set(value) {
            // Must run before the field changes, since setProgressViewRight compares the new value
            // with the current one and returns early when they match.
            setProgressViewRight(value)
            field = value
        }

    var letterSpacing: Float = 0f
        set(value) {
            field = value
            binding.followStatus?.letterSpacing = value
        }

    var isAllCaps: Boolean = false
        set(value) {
            field = value
            binding.followStatus?.isAllCaps = value
        }

    /**
     * The initial value does not pass through the setter, so the label gets this color only when
     * init reassigns it from the attributes.
     */
    var textColor: Int = ContextCompat.getColor(context, R.color.colorAccent)
        set(value) {
            field = value
            binding.followStatus?.setTextColor(value)
        }

    var progressColor: Int = ContextCompat.getColor(context, R.color.colorAccent)
        set(value) {
            field = value
            // SRC_IN keeps the spinner's shape and replaces its color with the given one.
            binding.progressView?.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(value, PorterDuff.Mode.SRC_IN)
        }

    var rippleDrawable: Drawable? = null


    init {
        context.obtainStyledAttributes(
                attrs, R.styleable.FollowToggle,
                defStyleAttr, 0
        ).apply {
            // The finally block recycles the TypedArray even if a read throws.
            try {
                progressAlignmentRight = getBoolean(R.styleable.FollowToggle_progressAlignmentRight, progressAlignmentRight)
                // Null when the attribute is absent, which leaves the layout's own background in
                // place.
                rippleDrawable = getDrawable(R.styleable.FollowToggle_rippleDrawable)
                letterSpacing = getFloat(R.styleable.FollowToggle_android_letterSpacing, letterSpacing)
                isAllCaps = getBoolean(R.styleable.FollowToggle_android_textAllCaps, isAllCaps)
                textColor = getColor(R.styleable.FollowToggle_android_textColor, textColor)
                progressColor = getColor(R.styleable.FollowToggle_progressColor, progressColor)
            } finally {
                recycle()
            }
        }
        // Runs after the attributes are read, so rippleDrawable is already known.
        initView()
    }


    private fun initView() {
        if (rippleDrawable != null)
            binding.followStatus.background = rippleDrawable
        binding.followStatus?.typeface = TYPE_FACE_SANS_SERIF_MEDIUM
    }

    override fun updateView(viewData: FollowToggleViewData) {
        // Clears the in-progress state left by an earlier click, because the same view can be
        // rebound with new data.
        binding.progressView.gone()
        binding.followStatus.isEnabled = true
        // toggleParams holds the label text first, and a value resolved through getColor with the
        // context second.
        binding.followStatus.text = viewData.toggleParams.first
        binding.followStatus.setTextColor(getColor(context, viewData.toggleParams.second))
        // The listener is replaced on every call and captures this viewData, so a click toggles
        // the status bound most recently.
        binding.followStatus.setOnClickListener {
            binding.progressView.visible()
            binding.followStatus.isEnabled = false
            presenter.toggleFollowStatus(viewData.channelKey, viewData.followStatus, viewData.channelType)
        }
        super.updateView(viewData)
    }


    /**
     * Returns the label's baseline so parent layouts can align the toggle with nearby text.
     */
    override fun getBaseline(): Int {
        return binding.followStatus.baseline
    }

    private fun setProgressViewRight(newAlignment: Boolean) {
        if (newAlignment == progressAlignmentRight)
            return

        // The spinner is detached first because a view has only one parent. Appending it places it
        // after the label, and index 0 places it before; for example, XML setting true while the
        // field is still false moves it to the end.
        binding.root.removeView(binding.progressView)
        if (newAlignment)
            binding.root.addView(binding.progressView)
        else if (!newAlignment)
            binding.root.addView(binding.progressView, 0)
    }
}

private const val DEFAULT_LETTER_SPACING = 0f
private const val DEFAULT_PROGRESS_VIEW_POSITION_INDEX = 0
