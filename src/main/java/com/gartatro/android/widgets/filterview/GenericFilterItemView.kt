/*
 * Reads a normal and a selected title color from the view's styleable attributes once at
 * construction, using color resources when they are unset. Subclasses call these helpers from
 * their own selection handling to show or hide a divider and to pick a color.
 */
package com.gartatro.android.widgets.filterview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.widgets.R

open class GenericFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val titleColor: Int
    private val selectedTitleColor: Int

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.GenericFilterItemView)
        try {
            titleColor = obtainStyledAttributes.getColor(R.styleable.GenericFilterItemView_notSelectedColor, ContextCompat.getColor(context, R.color.filter_item_color_normal))
            selectedTitleColor = obtainStyledAttributes.getColor(R.styleable.GenericFilterItemView_selectedColor, ContextCompat.getColor(context, R.color.filter_item_color_selected))
        } finally {
            // Recycled in finally so the attribute array is released even when a color lookup
            // throws.
            obtainStyledAttributes.recycle()
        }
    }

    /**
     * Overload that subclasses call with their own divider view from their selection override.
     */
    protected fun setSelected(divider: View, isSelected: Boolean) {
        divider.setVisible(isSelected, View.INVISIBLE)
    }

    protected fun getSelectedColor(isSelected: Boolean) =
        if (isSelected) selectedTitleColor else titleColor
}
