/*
 * A follow toggle view that inflates a button and a progress view into itself, reads optional
 * styling attributes from XML and applies them to the button. In init, each attribute is read with
 * getOrNull and assigned through the property setters, which push non-null values onto the button.
 * The background drawable is applied afterwards by initView. updateView resets the view to an idle
 * state from the view data. A click shows progress, disables the button and asks the presenter to
 * toggle, so the button stays disabled until the next updateView call.
 */
package com.gartatro.android.app.widgets.follow

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FollowToggleButtonBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.utils.getColor as getColorRes
import com.gartatro.android.common.utils.getOrNull

class FollowToggleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GenericFollowToggle(context, attrs, defStyleAttr), FollowToggleView {

    /**
     * The layout is attached to this view at once, and binding is declared before the properties,
     * so their setters can use it when init assigns them.
     */
    private val binding: FollowToggleButtonBinding = FollowToggleButtonBinding.inflate(
        LayoutInflater.from(context), this, true)

    var progressAlignmentRight: Boolean? = null
        set(value) {
            // Applied before storing, so setProgressViewRight can compare against the previous alignment
            value?.let {
                setProgressViewRight(it)
            }
            field = value
        }
    var letterSpacing: Float? = null
        set(value) {
            field = value
            value?.let {
                binding.followStatusButton?.letterSpacing = it
            }
        }
    var textAppearance: Int? = null
        set(value) {
            field = value
            value?.let {
                binding.followStatusButton?.setTextAppearance(context, it)
            }
        }
    var isAllCaps: Boolean? = null
        set(value) {
            field = value
            value?.let {
                binding.followStatusButton?.isAllCaps = it
            }
        }
    var rippleDrawable: Drawable? = null

    init {

        // When getOrNull yields null for an attribute, the matching setter skips the button, which
        // keeps its layout value.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FollowToggle, defStyleAttr, 0)

        try {
            textAppearance = typedArray.getOrNull(R.styleable.FollowToggle_fs_textAppearance) { ta, index ->
                ta.getResourceId(index, 0)
            }

            progressAlignmentRight = typedArray.getOrNull(R.styleable.FollowToggle_progressAlignmentRight) { ta, index ->
                ta.getBoolean(index, false)
            }

            rippleDrawable = typedArray.getOrNull(R.styleable.FollowToggle_fs_background) { ta, index ->
                ta.getDrawable(index)
            }

            letterSpacing = typedArray.getOrNull(R.styleable.FollowToggle_fs_letterSpacing) { ta, index ->
                ta.getFloat(index, 0f)
            }

            isAllCaps = typedArray.getOrNull(R.styleable.FollowToggle_fs_allCaps) { ta, index ->
                ta.getBoolean(index, false)
            }

            // getDimension already converts units to pixels, so the size is applied as pixels;
            // passing sp here would scale the value twice.
            typedArray.getOrNull(R.styleable.FollowToggle_fs_textSize) { ta, index ->
                ta.getDimension(index, 14f)
            }?.let { size ->
                binding.followStatusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle()
        }

        initView()
    }

    /**
     * Reporting the button's baseline lets parents that align children by baseline line up with
     * the button text.
     */
    override fun getBaseline(): Int = binding.followStatusButton.baseline

    private fun initView() {
        rippleDrawable?.let { drawable ->
            binding.followStatusButton.background = drawable
        }
    }

    override fun updateView(viewData: FollowToggleViewData) {

        // Undoes the progress and disabled state set by a previous click.
        binding.progressView.gone()
        binding.followStatusButton.isEnabled = true
        binding.followStatusButton.text = viewData.toggleParams.first
        binding.followStatusButton.setTextColor(getColorRes(context, viewData.toggleParams.second))
        // The listener is replaced on each update so that it uses the latest channel key, status
        // and type.
        binding.followStatusButton.setOnClickListener {

            binding.progressView.visible()
            binding.followStatusButton.isEnabled = false
            presenter.toggleFollowStatus(viewData.channelKey, viewData.followStatus, viewData.channelType)
        }
        super.updateView(viewData)
    }

    private fun setProgressViewRight(newAlignment: Boolean) {

        // On the first call the stored alignment is null, so even false proceeds and moves the
        // progress view.
        if (newAlignment == progressAlignmentRight) return

        // The view is removed first because addView rejects a child that already has a parent; it
        // is then re-added as the last child, or as the first at index 0.
        binding.root.removeView(binding.progressView)
        if(newAlignment) {
            binding.root.addView(binding.progressView)
        } else if(!newAlignment) {
            binding.root.addView(binding.progressView, 0)
        }
    }


}

private const val DEFAULT_LETTER_SPACING = 0f
private const val DEFAULT_PROGRESS_VIEW_POSITION_INDEX = 0
