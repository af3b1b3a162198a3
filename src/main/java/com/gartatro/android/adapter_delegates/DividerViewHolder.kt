/*
 * Binds a DividerItem by inflating its layout into an empty stub on every bind. The view is then
 * sized by orientation: horizontal spans the parent's width, and vertical spans its height.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.gartatro.android.app.common_ui.databinding.ViewStubBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class DividerViewHolder(
    val binding: ViewStubBinding
) : GenericItemViewHolder<DividerItem>(
    binding.root
) {
    override fun bind(
        item: DividerItem,
        savedItemViewState: Bundle
    ) {
        // Runs before any view work, and again on every rebind of a recycled holder.
        item.onBindAction?.invoke()
        // Clears the previous divider so that a recycled holder shows only this item's layout.
        binding.stub.removeAllViews()
        // With a non-null root, View.inflate attaches the layout to the stub and returns the stub
        // itself, so the sizing below applies to the stub.
        val divider = View.inflate(
            binding.stub.context,
            item.layoutResId,
            binding.stub
        )
        // Keeps existing params, or falls back to zero-size FrameLayout params. Both dimensions
        // are overwritten below either way.
        divider.layoutParams = (divider.layoutParams ?: FrameLayout.LayoutParams(0, 0))
            .apply {
                when (item.orientation) {
                    Orientation.HORIZONTAL -> {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }

                    Orientation.VERTICAL -> {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
    }
}
