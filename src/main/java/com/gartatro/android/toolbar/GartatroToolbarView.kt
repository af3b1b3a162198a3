/*
 * Shows a toolbar with a close or back button, a title that can carry a subtitle, and an optional
 * confirm action, all inflated as children of this layout. Construction reads the view's XML
 * attributes and passes each one through the same public setters callers use later, so attribute
 * and code configuration follow the same rules. The title goes into two views, and the subtitle
 * decides which of them is shown.
 */
package com.gartatro.android.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.GartatroToolbarViewBinding
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setNullableClickCallback
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible

class GartatroToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block because Kotlin runs initializers in declaration order, so the
     * child views exist when initView calls the setters; declared after init, binding would still
     * be unset there.
     */
    private val binding = GartatroToolbarViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        initView(attrs, defStyleAttr)
    }

    fun setCloseCallback(callback: (() -> Unit)?) {
        binding.closeButton.setNullableClickCallback(callback)
    }

    fun setConfirmCallback(callback: (() -> Unit)?) {
        binding.confirmActionLayout.setNullableClickCallback(callback)
    }

    fun setTitle(title: String?) {
        binding.singleTitleView.setNullableText(title)
        // Both title views get the text so it is already in place whichever one setSubtitle leaves
        // visible.
        binding.titleView.setNullableText(title)
    }

    fun setSubtitle(subtitle: String?) {
        binding.subtitleView.setNullableText(subtitle)
        // With no subtitle only the single-line title shows; with one, the container holding title
        // and subtitle shows instead.
        binding.singleTitleView.setVisible(subtitle.isNullOrBlank())
        binding.titleSubtitleContainer.setVisible(subtitle.isNeitherNullNorEmpty())
    }

    fun setConfirmButtonText(confirmButtonText: String?) {
        binding.confirmActionView.setText(confirmButtonText)
        binding.confirmActionLayout.setVisible(confirmButtonText.isNeitherNullNorEmpty())
    }

    fun setConfirmButtonTextEnabled(isEnabled: Boolean) {
        binding.confirmActionLayout.isEnabled = isEnabled
        binding.confirmActionView.isEnabled = isEnabled
    }

    fun setColorTint(@ColorInt colorTint: Int) {
        // Zero is the default initView reads when no tint attribute is set, so the layout's own
        // colours are kept; a real colour int of 0 is skipped the same way.
        if(colorTint == 0) return
        binding.titleView.setTextColor(colorTint)
        binding.singleTitleView.setTextColor(colorTint)
        binding.subtitleView.setTextColor(colorTint)
        binding.confirmActionView.setTextColor(colorTint)
        binding.closeButton.imageTintList = ColorStateList.valueOf(colorTint)
    }

    fun setCloseButtonStyle(style: CloseButtonStyle) {
        val imgResId = when (style) {
            // NONE only hides the button and keeps its previous drawable, returning before the
            // image and visibility below are touched.
            CloseButtonStyle.NONE -> {
                binding.closeButton.gone()
                return
            }
            CloseButtonStyle.BACK -> R.drawable.ic_arrow_back_24
            CloseButtonStyle.CLOSE -> R.drawable.ic_close_24
        }
        binding.closeButton.setImageResource(imgResId)
        binding.closeButton.visible()
    }

    // region Private functions ||||||||||

    private fun initView(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        context.obtainStyledAttributes(attrs, R.styleable.GartatroToolbarView, defStyleAttr, 0)
            .also { attrArray ->
                try {
                    setTitle(attrArray.getString(R.styleable.GartatroToolbarView_title))
                    setSubtitle(attrArray.getString(R.styleable.GartatroToolbarView_subtitle))
                    setConfirmButtonText(attrArray.getString(R.styleable.GartatroToolbarView_confirmButtonText))
                    setCloseButtonStyle(attrArray.readCloseButtonStyleAttr())
                    // Defaults to true, so the confirm action stays enabled unless the attribute
                    // turns it off.
                    setConfirmButtonTextEnabled(
                        attrArray.getBoolean(
                            R.styleable.GartatroToolbarView_confirmButtonEnabled,
                            true
                        )
                    )
                    setColorTint(
                        attrArray.getColor(R.styleable.GartatroToolbarView_colorTint,
                            0))
                } finally {
                    // Recycled in finally so the TypedArray is released even if one of the setters
                    // throws.
                    attrArray.recycle()
                }
            }
    }

    private fun TypedArray.readCloseButtonStyleAttr(): CloseButtonStyle {
        // Attribute value 0 maps to CLOSE and 1 to BACK, which is not the enum's declaration
        // order, so ordinals cannot replace this mapping; the -1 default and any other value give
        // NONE, which hides the button.
        return when (getInt(R.styleable.GartatroToolbarView_closeButtonStyle, -1)) {
            0 -> CloseButtonStyle.CLOSE
            1 -> CloseButtonStyle.BACK
            else -> CloseButtonStyle.NONE
        }
    }

    // endregion |||||||||||||||||||

    enum class CloseButtonStyle {
        BACK, CLOSE, NONE
    }
}
