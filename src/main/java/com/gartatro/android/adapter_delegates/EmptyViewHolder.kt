/*
 * Binds an EmptyItem by inflating the model's layout into a stub container, sizing that container,
 * and then filling the optional description and image views. The stub's original layout size is
 * captured once at construction. This lets a non-full-screen item restore that size after an
 * earlier full-screen bind on the same recycled holder.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.EmptyDelegateViewStubBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class EmptyViewHolder(private val binding: EmptyDelegateViewStubBinding)
    : GenericItemViewHolder<EmptyItem>(binding.root) {
    private val defaultStubWidth = binding.stub.layoutParams.width
    private val defaultStubHeight = binding.stub.layoutParams.height

    override fun bind(item: EmptyItem, savedItemViewState: Bundle) {
        with(binding.stub) {
            // Clears the previous bind's layout so that rebinding a recycled holder does not stack
            // inflated views.
            removeAllViews()
            View.inflate(binding.root.context, item.emptyItemModel.layoutResId, this)
            if (item.emptyItemModel.isFullScreen) {
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                layoutParams = layoutParams.apply {
                    width = defaultStubWidth
                    height = defaultStubHeight
                }
            }
            // Either view may be missing from the inflated layout, so both are used through safe
            // calls.
            val descriptionTextView = findViewById<TextView>(R.id.empty_content_description)
            val emptyImageView = findViewById<ImageView>(R.id.empty_content_placeholder)

            descriptionTextView?.setNullableText(item.emptyItemModel.descriptionResId)
            // A null placeholder id hides the image view.
            item.emptyItemModel.placeholderResId?.let {
                emptyImageView?.setImageResource(it)
            } ?: run {
                emptyImageView?.gone()
            }
        }
    }
}
