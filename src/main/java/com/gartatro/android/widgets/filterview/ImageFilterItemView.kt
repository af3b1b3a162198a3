/*
 * Filter item that shows a drawable. On each selection change it updates its divider and tints the
 * image with the base class's selected or normal color.
 */
package com.gartatro.android.widgets.filterview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.ImageViewCompat
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.widgets.databinding.ImageFilterItemViewBinding

class ImageFilterItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GenericFilterItemView(context,attrs,defStyleAttr), PopulatableView<Drawable> {
    /**
     * Inflated and attached to this frame during construction, so populate can set the image
     * directly.
     */
    private val binding = ImageFilterItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun populate(model: Drawable) {
        binding.categoryImage.setImageDrawable(model)
    }

    override fun setSelected(isSelected: Boolean) {
        // View's own selected state is updated first, then the divider and tint are made to match
        // it.
        super.setSelected(isSelected)
        setSelected(binding.categoryDivider, isSelected)
        // The tint replaces any earlier one each time, so repeated calls leave one consistent
        // color.
        ImageViewCompat.setImageTintList(binding.categoryImage, ColorStateList.valueOf(getSelectedColor(isSelected)))
    }
}
