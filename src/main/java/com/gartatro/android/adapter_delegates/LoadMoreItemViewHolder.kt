/*
 * Renders a load-more row in a list. Each bind swaps a progress layout into the stub container and
 * sizes the row for the item's orientation. It then reports a LoadMoreData event through the
 * injected delegate, so displaying the row is what signals that more data is wanted.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.ViewStubBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class LoadMoreItemViewHolder(
    private val binding: ViewStubBinding,
    val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<LoadMoreItem>(binding.root) {

    override fun bind(item: LoadMoreItem, savedItemViewState: Bundle) {
        val layoutResID = when (item.loadingItemOrientation) {
            Orientation.VERTICAL -> R.layout.default_vertical_progress_view
            Orientation.HORIZONTAL -> R.layout.default_horizontal_progress_view
        }
        (binding.stub as ViewGroup).removeAllViews()
        // The stub was emptied just above, so a recycled holder that is bound again ends up with a
        // single progress view rather than a growing stack of them.
        View.inflate(binding.root.context, layoutResID, binding.stub as ViewGroup)

        when (item.loadingItemOrientation) {
            Orientation.VERTICAL -> binding.root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            Orientation.HORIZONTAL -> binding.root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

        // This fires on every bind, including rebinds when a recycled row scrolls back into view,
        // so the receiver can get repeated LoadMoreData events for the same row.
        viewEventDelegate.onViewEvent(LoadMoreData())
    }

    class LoadMoreData : ViewEventContext
}
