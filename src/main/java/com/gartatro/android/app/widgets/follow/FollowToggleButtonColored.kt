/*
 * A follow button view that inflates its own layout, styles the inner button from XML attributes
 * and redraws it from the FollowToggleViewData passed to updateView. The attributes are read once
 * in init into the nullable properties, whose setters push each non-null value onto the button;
 * initView then applies the ripple background. A click shows the progress view, disables the
 * button and passes the channel key, current status and channel type to the presenter. The button
 * stays disabled until the next updateView call enables it again.
 */
package com.gartatro.android.app.widgets.follow

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.res.use
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FollowToggleButtonColoredBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common.utils.getOrNull

private const val DEFAULT_LETTER_SPACING = 0f
private const val DEFAULT_PROGRESS_VIEW_POSITION_INDEX = 0

class FollowToggleButtonColored @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GenericFollowToggle(context, attrs, defStyleAttr), FollowToggleView {

    private val binding = FollowToggleButtonColoredBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * property from xml
     */
    var isAllCaps: Boolean? = null
        set(value) {
            field = value
            // The setters for isAllCaps, letterSpacing and textAppearance change the button only
            // for non-null values, so assigning null keeps the current styling.
            value?.let { binding.followStatusButton?.isAllCaps = it }
        }

    /**
     * property from xml
     */
    var letterSpacing: Float? = null
        set(value) {
            field = value
            value?.let { binding.followStatusButton?.letterSpacing = it }
        }

    /**
     * property from xml
     */
    var progressAlignmentRight: Boolean? = null
        set(value) {
            // The alignment is applied before the field is assigned because setProgressViewRight
            // compares against the stored value; assigning first would make that check always
            // return early.
            value?.let { setProgressViewRight(it) }
            field = value
        }

    /**
     * property from xml
     */
    var textAppearance: Int? = null
        set(value) {
            field = value
            value?.let { binding.followStatusButton?.setTextAppearance(context, it) }
        }

    /**
     * property from xml
     */
    var rippleDrawable: Drawable? = null

    init {
        // textAppearance is read before allCaps, letterSpacing and textSize because
        // setTextAppearance can overwrite those values; setting them afterwards lets the explicit
        // attributes win.
        context.obtainStyledAttributes(attrs, R.styleable.FollowToggle, defStyleAttr, 0)
            .use { ta ->
                this.textAppearance = ta.getOrNull(R.styleable.FollowToggle_android_textAppearance) { typedArray: TypedArray, i: Int -> typedArray.getResourceId(i, 0) }
                this.progressAlignmentRight = ta.getOrNull(R.styleable.FollowToggle_alignment_right) { typedArray: TypedArray, i: Int -> typedArray.getBoolean(i, false) }
                this.rippleDrawable = ta.getOrNull(R.styleable.FollowToggle_ripple_drawable) { typedArray: TypedArray, i: Int -> typedArray.getDrawable(i) }
                this.letterSpacing = ta.getOrNull(R.styleable.FollowToggle_letter_spacing) { typedArray: TypedArray, i: Int -> typedArray.getFloat(i, DEFAULT_LETTER_SPACING) }
                this.isAllCaps = ta.getOrNull(R.styleable.FollowToggle_android_textAllCaps) { typedArray: TypedArray, i: Int -> typedArray.getBoolean(i, false) }
                // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX; 14f is
                // only the default that getDimension falls back to.
                ta.getOrNull(R.styleable.FollowToggle_android_textSize) { typedArray: TypedArray, i: Int -> typedArray.getDimension(i, 14f) }
                    ?.let { binding.followStatusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            }
        // This runs after the attributes are read so rippleDrawable is already filled. The
        // property has no setter, so a later assignment does not change the background.
        initView()
    }

    private fun initView() {
        rippleDrawable?.let { binding.followStatusButton.background = it }
    }

    override fun updateView(viewData: FollowToggleViewData) {
        // Each update clears the loading state that the click listener sets: the progress view is
        // hidden and the button is enabled again.
        binding.progressView.gone()
        binding.followStatusButton.isEnabled = true
        binding.followStatusButton.setTextColor(getColor(context,
            when (viewData.followStatus) {
                // Only FOLLOWING uses text_title; NONE and FOLLOW_REQUESTED both get white text.
                FollowStatus.FOLLOWING -> R.color.text_title
                else -> R.color.white
            }
        ))

        // This when has no else branch, so it has to cover every FollowStatus, and a new status
        // needs a branch here.
        binding.followStatusButtonContainer.setBackgroundResource(
            when (viewData.followStatus) {
                FollowStatus.NONE -> R.drawable.action_layout_filled_bg
                FollowStatus.FOLLOWING -> R.drawable.action_layout_bg
                FollowStatus.FOLLOW_REQUESTED -> R.drawable.action_layout_filled_red_bg
            }
        )

        binding.followStatusButton.text = viewData.toggleParams.first
        // The listener captures this viewData, so a click sends the status from the last update
        // rather than the current one.
        binding.followStatusButton.setOnClickListener {
            binding.progressView.visible()
            binding.followStatusButton.isEnabled = false
            presenter.toggleFollowStatus(viewData.channelKey, viewData.followStatus, viewData.channelType)
        }

        super.updateView(viewData)
    }

    private fun setProgressViewRight(newAlignment: Boolean) {
        // The property starts as null, so the first call always goes ahead. True moves
        // progressView to the end of root's children, and false moves it to the first position.
        if (newAlignment == progressAlignmentRight) {
            return
        }
        binding.root.removeView(binding.progressView)

        if (newAlignment) {
            binding.root.addView(binding.progressView)
        }
        else if (!newAlignment) {
            binding.root.addView(binding.progressView, DEFAULT_PROGRESS_VIEW_POSITION_INDEX)
        }
    }

    /**
     * This reports the inner button's text baseline, so parents that align children by baseline
     * line up with the label.
     */
    override fun getBaseline(): Int {
        return binding.followStatusButton.baseline
    }
}
