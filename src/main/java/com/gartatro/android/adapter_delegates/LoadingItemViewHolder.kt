/*
 * Deprecated holder for LoadingItem. Each bind picks a layout, replaces the stub's content with it
 * and sizes the row by orientation. It then runs the item's loadMore callback directly instead of
 * emitting a view event.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.ViewStubBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

@Deprecated(
    message = "use LoadMoreItemAdapterDelegate"
)
class LoadingItemViewHolder(
    private val binding: ViewStubBinding,
) : GenericItemViewHolder<LoadingItem>(binding.root) {

    override fun bind(item: LoadingItem, savedItemViewState: Bundle) {
        // An explicit layoutResId wins; otherwise orientation picks a default. For example, a null
        // layoutResId with VERTICAL gives default_vertical_progress_view.
        val layoutResID = item.layoutResId ?: when (item.loadingItemOrientation) {
            Orientation.VERTICAL -> R.layout.default_vertical_progress_view
            Orientation.HORIZONTAL -> R.layout.default_horizontal_progress_view
        }

        (binding.stub as ViewGroup).removeAllViews()
        View.inflate(binding.root.context, layoutResID, binding.stub as ViewGroup)
        when (item.loadingItemOrientation) {
            Orientation.HORIZONTAL -> binding.root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            Orientation.VERTICAL -> binding.root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
        }

        // This runs on every bind, so a recycled row that is bound again calls loadMore again.
        item.loadMore.invoke()
    }
}
